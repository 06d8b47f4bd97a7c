/*
 * Logout request carrying the registrationId and uid set by the caller, with domain and codon
 * copied from DataUtils in the constructor.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 退出登录请求
 */
public class OffLoginReq {
    /**
     * registrationId is a String, like LoginReq's field of the same name, and stays null until
     * set. uid reads 0 until set.
     */
    private String registrationId;
    private int uid;
    public String domain;
    public String codon;

    public OffLoginReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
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
