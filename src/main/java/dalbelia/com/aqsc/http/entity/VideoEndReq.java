/*
 * Carries the ids of a training batch, course, ware and section, a ware type and source, two
 * progress texts, a relation id and name, an optional ware record id and a user id for a request.
 * Domain and codon are copied from the saved preferences at construction. It has the same fields
 * as VideoStartReq, plus progress, allprogress and wareRecordId.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 课件学习进度请求; a null wareRecordId is not posted
 */
public class VideoEndReq {
    private int tid;
    private int courseId;
    private int wareId;
    private int wareType;
    private int sectionId;
    private int source;
    /**
     * Both progress values are text, not numbers, and the setters store them unchanged, so the
     * caller decides their format.
     */
    private String progress;
    private String allprogress;
    /**
     * Text, like DataUtils.getRelationId, which returns "0" when no relation id is saved.
     */
    private String relationId;
    private String relationName;
    /**
     * Integer rather than int, so it starts null and can be told apart from an id of 0, while
     * every int field here starts at 0.
     */
    private Integer wareRecordId;
    /**
     * The constructor does not fill uid; set it, or it stays 0.
     */
    private int uid;
    public String domain;
    public String codon;

    /**
     * Domain and codon are read once, here, so an object kept across a login change holds the old
     * values until the setters replace them.
     */
    public VideoEndReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public int getWareType() {
        return wareType;
    }

    public void setWareType(int wareType) {
        this.wareType = wareType;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getAllprogress() {
        return allprogress;
    }

    public void setAllprogress(String allprogress) {
        this.allprogress = allprogress;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public Integer getWareRecordId() {
        return wareRecordId;
    }

    public void setWareRecordId(Integer wareRecordId) {
        this.wareRecordId = wareRecordId;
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
