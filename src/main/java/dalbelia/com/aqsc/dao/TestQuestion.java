package dalbelia.com.aqsc.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 试题记录; nothing in the app stores more than its key.
 */
@Entity
public class TestQuestion {

    @Id(autoincrement = true)
    private Long id;

    public TestQuestion(Long id) {
        this.id = id;
    }

    public TestQuestion() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
