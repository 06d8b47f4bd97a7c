/*
 * Holds the notice list under dataList, one DataBean per notice with an int id, a title and a
 * publish time.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

/**
 * 公告列表
 */
public class Notice extends CommonResponse {

    private List<DataBean> dataList;

    public List<DataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataBean {

        /**
         * The int id autoboxes when passed to MessageDetailReq.setNoticeId, which takes an
         * Integer. An id the server omits reads as 0.
         */
        private int id;
        private String noticeTitle;
        /**
         * pubTime stays the String it arrived as.
         */
        private String pubTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getPubTime() {
            return pubTime;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }
    }
}
