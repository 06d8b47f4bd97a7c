/*
 * Holds the training batch list: CommonResponse fields plus a list of batches stored under the
 * name data, not dataList as in several responses beside it. Each batch carries its name, begin
 * and end times, totals, company, joined count, creator and a start status code. All of these are
 * exposed through plain accessors, with no derived values.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

/**
 * 培训批次列表
 */
public class TrainBatchResp extends CommonResponse {

    /**
     * Null until setData is called, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * startStatus 1 not started, 2 running, 3 ended
     */
    public static class DataBean {

        private String batchName;
        /**
         * The times are plain Strings and are not parsed here.
         */
        private String beginTime;
        private String endTime;
        /**
         * totalPeriod and totalDuration are separate ints, and no relation between them is
         * enforced; unset values read 0.
         */
        private int totalPeriod;
        private String companyName;
        private int totalDuration;
        /**
         * An int count that reads 0 when absent, so a batch nobody joined and a value that was
         * never sent look the same.
         */
        private int realJoinNum;
        private String createUserName;
        /**
         * Stored as the raw int code. Nothing here maps it to text or rejects values outside 1 to
         * 3, and an unset field reads 0, which matches none of those values.
         */
        private int startStatus;

        public String getBatchName() {
            return batchName;
        }

        public void setBatchName(String batchName) {
            this.batchName = batchName;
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

        public int getTotalPeriod() {
            return totalPeriod;
        }

        public void setTotalPeriod(int totalPeriod) {
            this.totalPeriod = totalPeriod;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getTotalDuration() {
            return totalDuration;
        }

        public void setTotalDuration(int totalDuration) {
            this.totalDuration = totalDuration;
        }

        public int getRealJoinNum() {
            return realJoinNum;
        }

        public void setRealJoinNum(int realJoinNum) {
            this.realJoinNum = realJoinNum;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public int getStartStatus() {
            return startStatus;
        }

        public void setStartStatus(int startStatus) {
            this.startStatus = startStatus;
        }
    }
}
