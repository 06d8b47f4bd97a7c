/*
 * Marks a course for collection by courseId together with tid and uid. The constructor fills only
 * domain and codon from DataUtils, so the three ints stay 0 until their setters run.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 收藏课程请求
 */
public class CollectReq {
    private int courseId;
    /**
     * There is no check on tid here; a caller that skips setTid sends 0.
     */
    private int tid;
    private int uid;
    public String domain;
    public String codon;

    public CollectReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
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
