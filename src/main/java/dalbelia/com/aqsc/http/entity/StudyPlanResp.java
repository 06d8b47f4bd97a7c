/*
 * Holds the study-plan list: CommonResponse fields plus a dataList of plans, each with an int id,
 * a name, and begin and end times.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

/**
 * 学习计划列表
 */
public class StudyPlanResp extends CommonResponse {

    /**
     * Null until setDataList is called.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        private int id;
        private String name;
        /**
         * beginTime and endTime are kept as raw Strings. No parsing or ordering check is done
         * here, so an end time earlier than the begin time passes through unchanged.
         */
        private String beginTime;
        private String endTime;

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

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
