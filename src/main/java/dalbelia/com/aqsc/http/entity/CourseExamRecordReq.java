/*
 * Identifies the chapter exam record to create by recordId, userId, courseId and sectionId, all
 * held as Strings. domain and codon are filled from DataUtils at construction. It has no uid
 * field, so the user is given only through userId.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 生成章节考试记录请求
 */
public class CourseExamRecordReq {
    /**
     * Every id here is a String that stays null until set. Numeric ids from other responses, such
     * as CourseDetail's Integer recordId, need converting to String first.
     */
    private String recordId;
    private String userId;
    private String courseId;
    private String sectionId;
    public String domain;
    public String codon;

    public CourseExamRecordReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getCodon() {
        return codon;
    }

    public void setCodon(String codon) {
        this.codon = codon;
    }
}
