/*
 * Course details response with an int face-verification flag and a CourseBean holding the collect
 * flag, the study record id and the section list. result and msg come from CommonResponse.
 * isAllowFaceVerify and isCollect read 0 when absent, while course and sectionList are null when
 * absent.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

/**
 * 课程详情: whether face checks are on, and the course with its section tree.
 */
public class CourseDetail extends CommonResponse {

    private int isAllowFaceVerify;
    private CourseBean course;

    public int getIsAllowFaceVerify() {
        return isAllowFaceVerify;
    }

    public void setIsAllowFaceVerify(int isAllowFaceVerify) {
        this.isAllowFaceVerify = isAllowFaceVerify;
    }

    public CourseBean getCourse() {
        return course;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    /**
     * recordId is null (or 0) until the user has a study record for the course.
     */
    public static class CourseBean {

        private int isCollect;
        /**
         * recordId is an Integer rather than an int, so callers must handle null before unboxing.
         * Comparing it directly against the int 0 throws a NullPointerException when it is null.
         */
        private Integer recordId;
        private List<SectionListBean> sectionList;

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public Integer getRecordId() {
            return recordId;
        }

        public void setRecordId(Integer recordId) {
            this.recordId = recordId;
        }

        public List<SectionListBean> getSectionList() {
            return sectionList;
        }

        public void setSectionList(List<SectionListBean> sectionList) {
            this.sectionList = sectionList;
        }
    }
}
