/*
 * Identifies a wrong-answer entry by wrongId alone, together with uid and the domain and codon
 * that DataUtils supplies.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 删除错题请求
 */
public class DeleteWrongTestReq {
    /**
     * Both ints read 0 until their setters run. The constructor fills neither of them, including
     * uid, which BaseReq would fill from DataUtils.
     */
    private int wrongId;
    private int uid;
    public String domain;
    public String codon;

    public DeleteWrongTestReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getWrongId() {
        return wrongId;
    }

    public void setWrongId(int wrongId) {
        this.wrongId = wrongId;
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
