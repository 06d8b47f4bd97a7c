/*
 * Request for the stages of one learning plan, keyed by planId and uid, with domain and codon
 * filled from DataUtils when the object is built.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 学习计划阶段请求
 */
public class PlanStateReq {
    /**
     * planId is an int, so an unset plan reads 0. IfCourseFinishedReq and LearnPlanExamInfoReq
     * also use int for planId.
     */
    private int planId;
    private int uid;
    public String domain;
    public String codon;

    public PlanStateReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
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
