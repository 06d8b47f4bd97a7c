/*
 * Request for the courses in one plan stage, keyed by stageId and uid, with domain and codon
 * copied from DataUtils in the constructor.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 学习计划阶段课程请求
 */
public class PlanStageCoursesReq {
    /**
     * stageId is an int and reads 0 if setStageId is never called.
     */
    private int stageId;
    private int uid;
    public String domain;
    public String codon;

    public PlanStageCoursesReq() {
        // Both DataUtils values are read once here and kept.
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getStageId() {
        return stageId;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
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
