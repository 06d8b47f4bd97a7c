/*
 * Holds one menu row as three values fixed in the constructor; with no setters, changing a row
 * means building a new instance.
 */
package dalbelia.com.aqsc.entity;

/**
 * 更多页面的菜单项: icon, title and the type MoreFragment switches on.
 */
public class MenuEntity {

    private int icon;
    private String title;
    private int type;

    public MenuEntity(int icon, String title, int type) {
        this.icon = icon;
        this.title = title;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
