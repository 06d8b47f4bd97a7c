/*
 * Asks for an exam's status by assignId alone, beside the domain and codon read from DataUtils
 * when the object is built. No uid is sent.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 考试状态请求
 */
public class ExamStatusReq {
    /**
     * assignId reads 0 until it is set.
     */
    private int assignId;
    public String domain;
    public String codon;

    public ExamStatusReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getAssignId() {
        return assignId;
    }

    public void setAssignId(int assignId) {
        this.assignId = assignId;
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
