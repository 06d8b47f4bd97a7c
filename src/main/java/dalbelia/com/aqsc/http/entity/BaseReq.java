/*
 * Carries only uid, domain and codon, each read from DataUtils once when the object is built. If
 * the values in DataUtils change later, a fresh instance is needed.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 只带用户信息的请求; uid is filled from DataUtils, callers may set it again
 */
public class BaseReq {
    private int uid;
    /**
     * Public field whose getter and setter work on the same storage.
     */
    public String domain;
    public String codon;

    public BaseReq() {
        this.uid = DataUtils.getUid();
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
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
