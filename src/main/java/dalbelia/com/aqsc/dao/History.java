/*
 * A greenDAO entity for one course search term, with a key the database assigns on insert.
 */
package dalbelia.com.aqsc.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * 课程搜索历史
 */
@Entity
public class History {

    /**
     * The key is null until the row is inserted; greenDAO then sets it from the new row id.
     */
    @Id(autoincrement = true)
    private Long id;

    /**
     * Stored as a NOT NULL column, so inserting a History with a null name fails.
     */
    @NotNull
    private String historyName;

    public History(Long id, String historyName) {
        this.id = id;
        this.historyName = historyName;
    }

    public History() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHistoryName() {
        return this.historyName;
    }

    public void setHistoryName(String historyName) {
        this.historyName = historyName;
    }

}
