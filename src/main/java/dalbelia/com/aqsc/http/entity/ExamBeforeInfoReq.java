/*
 * Asks for one exam's information by examAssignId, with domain and codon filled from DataUtils in
 * the constructor. It carries no uid field.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 考试信息请求
 */
public class ExamBeforeInfoReq {
    /**
     * examAssignId reads 0 until setExamAssignId is called, and nothing here rejects that value.
     */
    private int examAssignId;
    public String domain;
    public String codon;

    public ExamBeforeInfoReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getExamAssignId() {
        return examAssignId;
    }

    public void setExamAssignId(int examAssignId) {
        this.examAssignId = examAssignId;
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
