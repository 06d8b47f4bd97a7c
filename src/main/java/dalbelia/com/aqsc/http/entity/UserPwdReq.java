/*
 * Holds a user id and two password texts for a request. Unlike the other request classes, it fills
 * the id itself, and it offers no setters for the id, domain or codon.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 修改密码请求: the old and the new password of the logged-in user
 */
public class UserPwdReq {
    private int uid;
    private String pwd;
    private String newPwd;
    public String domain;
    public String codon;

    /**
     * All three values come from the saved preferences here and cannot be changed later. An object
     * built before login therefore keeps uid 0, the default of DataUtils.getUid, and empty domain
     * and codon texts.
     */
    public UserPwdReq() {
        this.uid = DataUtils.getUid();
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getUid() {
        return uid;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public String getDomain() {
        return domain;
    }

    public String getCodon() {
        return codon;
    }
}
