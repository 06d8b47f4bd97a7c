/*
 * Response carrying the wrong-answer list as data, where each entry holds wrongId, answerId,
 * wrongType and title.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

/**
 * 错题列表
 */
public class ErrorListResp extends CommonResponse {

    /**
     * data is null when absent, so check it before reading any entries.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * wrongType goes to the exam page as wrong_type; title is the question shown in the row
     */
    public static class DataBean {

        /**
         * These share names and int type with the fields DeleteWrongAnalogReq sends.
         */
        private int wrongId;
        private int answerId;
        private int wrongType;
        /**
         * title stays null if absent, while the int fields read 0.
         */
        private String title;

        public int getWrongId() {
            return wrongId;
        }

        public void setWrongId(int wrongId) {
            this.wrongId = wrongId;
        }

        public int getAnswerId() {
            return answerId;
        }

        public void setAnswerId(int answerId) {
            this.answerId = answerId;
        }

        public int getWrongType() {
            return wrongType;
        }

        public void setWrongType(int wrongType) {
            this.wrongType = wrongType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
