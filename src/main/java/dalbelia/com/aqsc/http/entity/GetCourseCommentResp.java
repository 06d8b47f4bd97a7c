/*
 * Carries a course's comment list from the server: dataList holds one DataListBean per comment,
 * each with the commenter's name, the text and its creation time. The list stays null, not empty,
 * until setDataList is called.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

/**
 * 课程评价列表
 */
public class GetCourseCommentResp extends CommonResponse {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        private String userName;
        private String content;
        /**
         * createTime is kept as the String it arrived as; nothing here parses or formats it.
         */
        private String createTime;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
