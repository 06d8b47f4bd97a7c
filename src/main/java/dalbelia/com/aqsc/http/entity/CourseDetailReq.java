/*
 * Asks for the courses under one category by id, with domain and codon taken from DataUtils in the
 * constructor.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 分类下课程请求
 */
public class CourseDetailReq {
    /**
     * id and uid are ints that the constructor leaves at 0; both read 0 until their setters run.
     */
    private int id;
    private int uid;
    public String domain;
    public String codon;

    public CourseDetailReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
