package dalbelia.com.aqsc.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class HistoryForLaw {

    @Id(autoincrement = true)
    private Long id;

    private String historyLawName;

    @Generated(hash = 357872612)
    public HistoryForLaw(Long id, String historyLawName) {
        this.id = id;
        this.historyLawName = historyLawName;
    }

    @Generated(hash = 125851371)
    public HistoryForLaw() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHistoryLawName() {
        return this.historyLawName;
    }

    public void setHistoryLawName(String historyLawName) {
        this.historyLawName = historyLawName;
    }

}
