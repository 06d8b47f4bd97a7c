/*
 * Builds a person-info request. Its uid, domain and codon are taken from DataUtils by field
 * initializers and are fixed after creation, since only tid and userName have setters.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 人员信息的请求
 */
public class RoleInfoReq {
    /**
     * Read when the object is created, so later changes to the value DataUtils returns are not
     * picked up.
     */
    private int uid = DataUtils.getUid();
    private String domain = DataUtils.getDomain();
    private String codon = DataUtils.getMD5();
    private int tid;
    private String userName;

    public int getUid() {
        return uid;
    }

    public String getDomain() {
        return domain;
    }

    public String getCodon() {
        return codon;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
