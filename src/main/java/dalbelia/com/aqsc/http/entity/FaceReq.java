/*
 * Uploads baseStr as the user's face photo, with uid, domain and codon all read from DataUtils in
 * the constructor.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 人脸照片请求; uid is filled from DataUtils
 */
public class FaceReq {
    /**
     * baseStr is null until setBaseStr is called, and nothing here checks that it is non-empty.
     */
    private String baseStr;
    private int uid;
    public String domain;
    public String codon;

    public FaceReq() {
        // Because uid is filled here, callers need not call setUid unless they want a different
        // value.
        this.uid = DataUtils.getUid();
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public String getBaseStr() {
        return baseStr;
    }

    public void setBaseStr(String baseStr) {
        this.baseStr = baseStr;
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
