/*
 * Sends baseStr for a face comparison along with wareId, courseId, source and relationId, all of
 * them Strings. uid, domain and codon are read from DataUtils by the constructor.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 人脸比对请求; uid is filled from DataUtils
 */
public class FaceCheckReq {
    private String relationId;
    /**
     * baseStr is passed on as an opaque String; no encoding or size check happens here.
     */
    private String baseStr;
    private String wareId;
    /**
     * courseId and source are Strings here, whereas ClassDetailsReq declares fields with the same
     * names as ints.
     */
    private String courseId;
    private String source;
    private int uid;
    public String domain;
    public String codon;

    public FaceCheckReq() {
        // uid is read before domain and codon. All three are captured only once, so a change in
        // DataUtils after construction is not reflected.
        this.uid = DataUtils.getUid();
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getBaseStr() {
        return baseStr;
    }

    public void setBaseStr(String baseStr) {
        this.baseStr = baseStr;
    }

    public String getWareId() {
        return wareId;
    }

    public void setWareId(String wareId) {
        this.wareId = wareId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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
