/*
 * Holds the mock-exam list: CommonResponse fields plus a dataList of entries that each pair an
 * exam assignment id with its title.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

/**
 * 模拟考试列表
 */
public class SimulateExamResp extends CommonResponse {

    /**
     * Null until setDataList is called, so check it before iterating.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        /**
         * An int, so a missing id reads 0.
         */
        private int examAssignId;
        private String examTitle;

        public int getExamAssignId() {
            return examAssignId;
        }

        public void setExamAssignId(int examAssignId) {
            this.examAssignId = examAssignId;
        }

        public String getExamTitle() {
            return examTitle;
        }

        public void setExamTitle(String examTitle) {
            this.examTitle = examTitle;
        }
    }
}
