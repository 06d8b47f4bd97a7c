/*
 * Builds the request for entering a section exam. The constructor fills domain and codon from
 * DataUtils, and the caller sets the exam record id and uid.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 进入章节考试请求
 */
public class GoSectionExamReq {
    private int courseExamRecordId;
    private int uid;
    public String domain;
    public String codon;

    public GoSectionExamReq() {
        // Both values are read once here. If DataUtils later returns something else, this object
        // keeps the old strings unless the setters are used.
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getCourseExamRecordId() {
        return courseExamRecordId;
    }

    public void setCourseExamRecordId(int courseExamRecordId) {
        this.courseExamRecordId = courseExamRecordId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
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
