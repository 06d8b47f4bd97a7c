/*
 * Carries birthday, phone, email and a user id for a request, plus a domain and a codon read from
 * the saved preferences at construction.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 修改用户资料请求; only the field that was set is posted
 */
public class UserInfoReq {
    /**
     * The three text fields start null and stay null unless set. AppUtils.checkPhone and
     * checkEmail return false for null, so they can be used to check a value before it is set.
     */
    private String birthday;
    private String phone;
    private String email;
    /**
     * The constructor does not fill uid, unlike UserPwdReq; set it, or it stays 0.
     */
    private int uid;
    public String domain;
    public String codon;

    public UserInfoReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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
