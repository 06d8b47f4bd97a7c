/*
 * Holds a parsed answer listing training records, beside the inherited CommonResponse fields. Each
 * entry carries a name, a begin time and an end time kept as text, and an int pass flag. Values
 * are filled through the setters and read back through the getters; nothing is computed here.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

/**
 * 培训记录
 */
public class TrainRecordResp extends CommonResponse {

    /**
     * Stays null until a list is set, so check it before iterating.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        private String name;
        private String beginTime;
        private String endTime;
        /**
         * An int here, while TrainStuResp keeps its pass flag as a String, so the two cannot be
         * compared the same way.
         */
        private int isPass;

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

        public int getIsPass() {
            return isPass;
        }

        public void setIsPass(int isPass) {
            this.isPass = isPass;
        }
    }
}
