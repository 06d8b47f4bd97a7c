/*
 * Holds a list of exam entries from the server, one DataListBean per exam. Each entry keeps
 * scores, counts, times, flags and identifiers as ints and Strings, and its getters and setters
 * only copy values in and out. The fields are declared in two groups around the accessors; all of
 * them belong to the same entry and are read the same way.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

public class MyExamResp extends CommonResponse {

    /**
     * Null until setDataList is called; the getter hands back this same list, not a copy.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Describes one exam. Primitive int fields read 0 when unset, so a missing Pass, score or
     * IsGoIn looks the same as an explicit 0; String fields read null.
     */
    public static class DataListBean {

        /**
         * Id : 10628664
         * ExamTitle : 测试卡片列表测试2
         * ExamState : 考试时间已结束
         * AllowTimes : -1
         * Pass : 0
         * type : 2
         * score : 0
         * GoInTestTimes : 0
         * Duration : 10
         * IsAllowAppExam : 1
         * TotalScore : 0
         * SubmitDuration : 15
         * ExamOrder : 0
         * IsGoIn : 1
         * PassScore : 10
         * ExamAssignId : 63820
         * isAutoMarking : 0
         * isAntiCheating : 0
         * arrangeId : null
         * ExamEndTime : 2019-06-14 15:12:58
         * ExamBeginTime : 2019-06-14 15:05:00
         * RemainingTime : 0            //考试剩余时间（秒）
         */

        private int Id;
        private String ExamTitle;
        private String ExamState;
        /**
         * The sample in the block above shows AllowTimes as a negative value, so code that uses it
         * as a count should not assume it is zero or more.
         */
        private int AllowTimes;//剩余可考次数
        private int Pass;//是否通过 0：否 1：是(通过考试得分>=及格分)
        /**
         * Only the listed codes are named; any other int passes through unchecked.
         */
        private int type;//考试类型：1:模拟考试，2:考试,6:在线考试
        private int score;//得分
        private int GoInTestTimes;//已考次数
        /**
         * Duration is in seconds while SubmitDuration is in minutes, so convert before comparing
         * them; for example, a Duration of 600 and a SubmitDuration of 10 describe the same span.
         */
        private int Duration;//考试时长(秒)
        private int IsAllowAppExam;//是否允许app考试
        private int TotalScore;//总分
        private int SubmitDuration;//交卷时限（分钟）
        /**
         * Values are not checked against the listed codes, which skip 2, so any int may arrive
         * here.
         */
        private int ExamOrder;//考试是否乱序：0：题目按顺序 1：题目乱序 3：选项乱序 4：选项和题目都乱序

        public int getSubmitDuration() {
            return SubmitDuration;
        }

        /**
         * Setters in this class take lower-camel parameter names and assign to the capitalised
         * fields without this., which works because the names differ in case.
         */
        public void setSubmitDuration(int submitDuration) {
            SubmitDuration = submitDuration;
        }

        public int getExamOrder() {
            return ExamOrder;
        }

        public void setExamOrder(int examOrder) {
            ExamOrder = examOrder;
        }

        public int getIsAllowAppExam() {
            return IsAllowAppExam;
        }

        public void setIsAllowAppExam(int isAllowAppExam) {
            IsAllowAppExam = isAllowAppExam;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getAllowTimes() {
            return AllowTimes;
        }

        public void setAllowTimes(int allowTimes) {
            AllowTimes = allowTimes;
        }

        public int getDuration() {
            return Duration;
        }

        public void setDuration(int duration) {
            Duration = duration;
        }

        public String getExamState() {
            return ExamState;
        }

        public void setExamState(String examState) {
            ExamState = examState;
        }

        public int getPass() {
            return Pass;
        }

        public void setPass(int pass) {
            Pass = pass;
        }

        public int getGoInTestTimes() {
            return GoInTestTimes;
        }

        public void setGoInTestTimes(int goInTestTimes) {
            GoInTestTimes = goInTestTimes;
        }

        public int getTotalScore() {
            return TotalScore;
        }

        public void setTotalScore(int totalScore) {
            TotalScore = totalScore;
        }

        public int getIsGoIn() {
            return IsGoIn;
        }

        public void setIsGoIn(int isGoIn) {
            IsGoIn = isGoIn;
        }

        public int getPassScore() {
            return PassScore;
        }

        public void setPassScore(int passScore) {
            PassScore = passScore;
        }

        public String getExamTitle() {
            return ExamTitle;
        }

        public void setExamTitle(String examTitle) {
            ExamTitle = examTitle;
        }

        public String getExamEndTime() {
            return ExamEndTime;
        }

        public void setExamEndTime(String examEndTime) {
            ExamEndTime = examEndTime;
        }

        public String getExamBeginTime() {
            return ExamBeginTime;
        }

        public void setExamBeginTime(String examBeginTime) {
            ExamBeginTime = examBeginTime;
        }

        public int getRemainingTime() {
            return RemainingTime;
        }

        public void setRemainingTime(int remainingTime) {
            RemainingTime = remainingTime;
        }

        public int getExamAssignId() {
            return ExamAssignId;
        }

        public void setExamAssignId(int examAssignId) {
            ExamAssignId = examAssignId;
        }

        /**
         * Second group of fields. They are declared after the accessors that use them, which Java
         * allows for instance fields.
         */
        private int IsGoIn;//是否进入考试
        private int PassScore;//及格分
        /**
         * Counted in seconds; for example, 90 means one minute and thirty seconds remain.
         */
        private int RemainingTime;//考试剩余时间秒 （试试间计算定时结束？）
        private int ExamAssignId;//考试id ,停止考试用到
        private int isAutoMarking;  //是否是自动阅卷， 0：不是自动阅卷 1： 是自动阅卷
        private int isAntiCheating; //是否是已防作弊，0：没有开启 1：开启
        public int getIsAutoMarking() {
            return isAutoMarking;
        }

        public void setIsAutoMarking(int isAutoMarking) {
            this.isAutoMarking = isAutoMarking;
        }
        public int getIsAntiCheating() {
            return isAntiCheating;
        }

        public void setIsAntiCheating(int isAntiCheating) {
            this.isAntiCheating = isAntiCheating;
        }
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * The sample above shows arrangeId as null, so callers must handle a null String here.
         */
        public String getArrangeId() {
            return arrangeId;
        }

        public void setArrangeId(String arrangeId) {
            this.arrangeId = arrangeId;
        }

        private String arrangeId;
        /**
         * Both times are kept as raw text with no parsing or format check; the sample shows them
         * written as year-month-day hour:minute:second.
         */
        private String ExamEndTime;//考试结束时间
        private String ExamBeginTime;//考试开始时间
    }
}
