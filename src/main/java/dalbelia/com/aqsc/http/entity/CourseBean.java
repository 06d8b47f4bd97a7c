package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

/**
 * 公开课列表
 */
public class CourseBean extends CommonResponse {

    private List<DataBean> dataList;

    public List<DataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * frontImg is a server-relative path; createTime is a millisecond stamp
     */
    public static class DataBean {

        private int courseId;
        private String courseName;
        private String frontImg;
        private long createTime;
        private int learnUserCount;
        private int collectUserCount;
        private double courseCommentScore;
        private int courseCommentUserCount;

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getFrontImg() {
            return frontImg;
        }

        public void setFrontImg(String frontImg) {
            this.frontImg = frontImg;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getLearnUserCount() {
            return learnUserCount;
        }

        public void setLearnUserCount(int learnUserCount) {
            this.learnUserCount = learnUserCount;
        }

        public int getCollectUserCount() {
            return collectUserCount;
        }

        public void setCollectUserCount(int collectUserCount) {
            this.collectUserCount = collectUserCount;
        }

        public double getCourseCommentScore() {
            return courseCommentScore;
        }

        public void setCourseCommentScore(double courseCommentScore) {
            this.courseCommentScore = courseCommentScore;
        }

        public int getCourseCommentUserCount() {
            return courseCommentUserCount;
        }

        public void setCourseCommentUserCount(int courseCommentUserCount) {
            this.courseCommentUserCount = courseCommentUserCount;
        }
    }
}
