/*
 * Holds the training class list: an int code and a list of classes, each with an id, name, cover
 * image and learn time. It does not extend CommonResponse, so it carries its own code field.
 */
package dalbelia.com.aqsc.http.entity;

import java.util.List;

/**
 * 培训班列表; success is code 1, there is no result
 */
public class TrainBean {

    /**
     * A primitive int, so an absent code reads 0, which differs from the success value 1.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String name;
        /**
         * Kept as given; no base address is joined to it here.
         */
        private String coverImage;
        private int learnTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public int getLearnTime() {
            return learnTime;
        }

        public void setLearnTime(int learnTime) {
            this.learnTime = learnTime;
        }
    }
}
