/*
 * Carries a course id and a user id for a request, with a domain and a codon that the constructor
 * copies from the saved preferences through DataUtils.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 取消收藏请求
 */
public class UnCollectReq {
    private int courseId;
    private int uid;
    public String domain;
    public String codon;

    /**
     * Domain and codon are read once, here, so an object built before login or before a domain
     * change keeps the empty or old values until the setters replace them.
     */
    public UnCollectReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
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
