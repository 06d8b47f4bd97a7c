/*
 * Wraps the created record in data, whose only field is the int courseExamRecordId.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

/**
 * 生成的章节考试记录
 */
public class CourseExamRecordResp extends CommonResponse {

    /**
     * data is null when never set, and an unset courseExamRecordId reads 0.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int courseExamRecordId;

        public int getCourseExamRecordId() {
            return courseExamRecordId;
        }

        public void setCourseExamRecordId(int courseExamRecordId) {
            this.courseExamRecordId = courseExamRecordId;
        }
    }
}
