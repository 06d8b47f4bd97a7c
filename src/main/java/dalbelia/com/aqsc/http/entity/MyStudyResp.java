/*
 * Holds a list of course entries for the user's studies, one DataListBean per course, with counts,
 * names, an image path, a comment score, a finished flag, a relation name and id, and three
 * learning-time strings. The accessors only store and return values; the one conversion is in the
 * score getter, which widens float to double.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

public class MyStudyResp extends CommonResponse {

    /**
     * Null until setDataList runs; the getter returns this list itself.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One course entry. Int counts read 0 when not set; String and Object fields read null.
     */
    public static class DataListBean {

        /**
         * CollectUserCount : 0
         * FrontImg : /files/course/202008/1597213802983.jpg
         * IsCollect : null
         * CourseId : 104389
         * CourseCommentScore : 6
         * CourseName : 网课
         * isFinished : 0
         * LearnUserCount : 0
         * CourseCommentUserCount : 1
         * WareCount : 1
         * relationName : xxx
         * relationId : 23
         * startLearnTime : 2020-08-13 08:55
         * endLearnTime : 2020-08-13 16:55
         * lastLearnTime : 2020-08-13
         */

        private int CollectUserCount;
        private String FrontImg;
        /**
         * Declared as Object, so it accepts any value assigned, and the sample shows it as null;
         * callers must check its runtime type before using it.
         */
        private Object IsCollect;
        private int CourseId;
        /**
         * Stored as float though its getter returns double; a float such as 4.5f widens exactly,
         * but 4.1f comes back as 4.099999904632568.
         */
        private float CourseCommentScore;
        private String CourseName;
        /**
         * Int flag; the sample shows 0, and this class defines no other value for it.
         */
        private int isFinished;
        private int LearnUserCount;
        private int CourseCommentUserCount;
        private int WareCount;
        private String relationName;
        private int relationId;
        /**
         * These three times are plain text. In the sample, lastLearnTime holds a date only, while
         * the start and end values also carry hours and minutes, so the formats differ.
         */
        private String startLearnTime;
        private String endLearnTime;
        private String lastLearnTime;

        public String getRelationName() {
            return relationName;
        }

        public void setRelationName(String relationName) {
            this.relationName = relationName;
        }

        public int getRelationId() {
            return relationId;
        }

        public void setRelationId(int relationId) {
            this.relationId = relationId;
        }

        public String getStartLearnTime() {
            return startLearnTime;
        }

        public void setStartLearnTime(String startLearnTime) {
            this.startLearnTime = startLearnTime;
        }

        public String getEndLearnTime() {
            return endLearnTime;
        }

        public void setEndLearnTime(String endLearnTime) {
            this.endLearnTime = endLearnTime;
        }

        public String getLastLearnTime() {
            return lastLearnTime;
        }

        public void setLastLearnTime(String lastLearnTime) {
            this.lastLearnTime = lastLearnTime;
        }

        public int getIsFinished() {
            return isFinished;
        }

        public void setIsFinished(int isFinished) {
            this.isFinished = isFinished;
        }

        public String getCourseName() {
            return CourseName;
        }

        public void setCourseName(String courseName) {
            CourseName = courseName;
        }

        /**
         * Widens the stored float to double on return, so setCourseCommentScore and this getter
         * use different types.
         */
        public double getCourseCommentScore() {
            return CourseCommentScore;
        }

        public void setCourseCommentScore(float courseCommentScore) {
            CourseCommentScore = courseCommentScore;
        }

        public int getLearnUserCount() {
            return LearnUserCount;
        }

        public void setLearnUserCount(int learnUserCount) {
            LearnUserCount = learnUserCount;
        }

        public int getCollectUserCount() {
            return CollectUserCount;
        }

        public void setCollectUserCount(int collectUserCount) {
            CollectUserCount = collectUserCount;
        }

        public int getCourseCommentUserCount() {
            return CourseCommentUserCount;
        }

        public void setCourseCommentUserCount(int courseCommentUserCount) {
            CourseCommentUserCount = courseCommentUserCount;
        }

        public int getWareCount() {
            return WareCount;
        }

        public void setWareCount(int wareCount) {
            WareCount = wareCount;
        }

        public int getCourseId() {
            return CourseId;
        }

        public void setCourseId(int courseId) {
            CourseId = courseId;
        }

        public Object getIsCollect() {
            return IsCollect;
        }

        /**
         * Accepts any Object, so the caller decides which type is stored.
         */
        public void setIsCollect(Object isCollect) {
            IsCollect = isCollect;
        }

        public String getFrontImg() {
            return FrontImg;
        }

        public void setFrontImg(String frontImg) {
            FrontImg = frontImg;
        }
    }
}
