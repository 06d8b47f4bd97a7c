/*
 * Request asking whether a training plan's courses are finished. It carries planId and userId, set
 * by the caller, plus domain and codon from DataUtils.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 培训班课程是否全部完成请求
 */
public class IfCourseFinishedReq {
    private int planId;
    /**
     * userId is a String here while planId is an int, so an unset userId is null and an unset
     * planId is 0.
     */
    private String userId;
    public String domain;
    public String codon;

    public IfCourseFinishedReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
