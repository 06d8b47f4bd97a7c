/*
 * Holds a list of per-person study totals: name, department and post; course, credit and time
 * totals; the same three totals counted by sign-in; an exam pass rate; and an exam count. Every
 * value is kept as a String, so any arithmetic or comparison needs a parse first.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

public class StuTotalityResp extends CommonResponse {

    /**
     * Null until setData runs; getData returns this same list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One person's row. Since all fields are Strings, an unset value reads null rather than 0.
     */
    public static class DataBean {

        private String name;
        private String deptName;
        private String postName;
        private String finishCourse;//完成课程总数
        /**
         * Because the field is named getCredit, its getter is getGetCredit; likewise
         * getCreditBySign below gives getGetCreditBySign.
         */
        private String getCredit;//累计获得学分
        /**
         * Totals are text, so comparing two of them as Strings orders by characters: "9" sorts
         * after "10" unless both are parsed to numbers first.
         */
        private String totalStuTime;//累计学习时间
        private String getCreditBySign;//签到获得学分数
        private String totalStuTimeBySign;//签到累计时间
        private String finishCourseBySign;//签到完成课程总成绩
        /**
         * A rate kept as text. This class does not fix whether it carries a percent sign or is a
         * fraction, so parse it with care.
         */
        private String passExamRate;  //季度试卷通过率
        private String attendExamCounts; //参考次数


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public String getFinishCourse() {
            return finishCourse;
        }

        public void setFinishCourse(String finishCourse) {
            this.finishCourse = finishCourse;
        }

        public String getGetCredit() {
            return getCredit;
        }

        public void setGetCredit(String getCredit) {
            this.getCredit = getCredit;
        }

        public String getTotalStuTime() {
            return totalStuTime;
        }

        public void setTotalStuTime(String totalStuTime) {
            this.totalStuTime = totalStuTime;
        }

        public String getGetCreditBySign() {
            return getCreditBySign;
        }

        public void setGetCreditBySign(String getCreditBySign) {
            this.getCreditBySign = getCreditBySign;
        }

        public String getTotalStuTimeBySign() {
            return totalStuTimeBySign;
        }

        public void setTotalStuTimeBySign(String totalStuTimeBySign) {
            this.totalStuTimeBySign = totalStuTimeBySign;
        }

        public String getFinishCourseBySign() {
            return finishCourseBySign;
        }

        public void setFinishCourseBySign(String finishCourseBySign) {
            this.finishCourseBySign = finishCourseBySign;
        }

        public String getPassExamRate() {
            return passExamRate;
        }

        public void setPassExamRate(String passExamRate) {
            this.passExamRate = passExamRate;
        }

        public String getAttendExamCounts() {
            return attendExamCounts;
        }

        public void setAttendExamCounts(String attendExamCounts) {
            this.attendExamCounts = attendExamCounts;
        }
    }
}
