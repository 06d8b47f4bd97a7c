/*
 * Wraps a single DataBean under data that holds one int flag for the plan's exam.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

/**
 * 培训班考试信息
 */
public class LearnPlanExamInfoResp extends CommonResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * isHaveExam 1 has an exam, 0 none
     */
    public static class DataBean {

        /**
         * As a primitive int, the flag reads 0 when absent, which is the no-exam case. data itself
         * is null until set.
         */
        private int isHaveExam;

        public int getIsHaveExam() {
            return isHaveExam;
        }

        public void setIsHaveExam(int isHaveExam) {
            this.isHaveExam = isHaveExam;
        }
    }
}
