/*
 * Names one course for a details query by courseId, source and relationId, plus domain and codon
 * read from DataUtils in the constructor. courseId, source and uid are ints that read 0 until set;
 * relationId is null until set.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 课程详情请求
 */
public class ClassDetailsReq {
    private int courseId;
    /**
     * source is an int here, whereas FaceCheckReq declares a field of the same name as a String.
     */
    private int source;
    private String relationId;
    private int uid;
    public String domain;
    public String codon;

    public ClassDetailsReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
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
