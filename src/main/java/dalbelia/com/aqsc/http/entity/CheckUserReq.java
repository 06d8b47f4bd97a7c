/*
 * Holds qid and uid for a user check, with domain and codon filled from DataUtils at construction.
 * uid is not filled automatically and stays 0 until setUid is called.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 检查用户请求
 */
public class CheckUserReq {
    /**
     * qid likewise reads 0 when it is never set.
     */
    private int qid;
    private int uid;
    public String domain;
    public String codon;

    public CheckUserReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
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
