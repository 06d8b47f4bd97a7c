/*
 * A greenDAO entity for one search term in the safety library, with a key the database assigns on
 * insert.
 */
package dalbelia.com.aqsc.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 安全库搜索历史
 */
@Entity
public class HistoryForSafety {

    /**
     * The key is null before insert, and greenDAO fills it from the new row id.
     */
    @Id(autoincrement = true)
    private Long id;

    /**
     * Unlike History, this column has no NOT NULL rule, so a null name can be stored.
     */
    private String historySafetyName;

    public HistoryForSafety(Long id, String historySafetyName) {
        this.id = id;
        this.historySafetyName = historySafetyName;
    }

    public HistoryForSafety() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHistorySafetyName() {
        return this.historySafetyName;
    }

    public void setHistorySafetyName(String historySafetyName) {
        this.historySafetyName = historySafetyName;
    }

}
