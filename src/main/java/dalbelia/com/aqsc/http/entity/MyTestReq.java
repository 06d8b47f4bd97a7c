/*
 * Request for practice-question categories. It carries a source number and uid set by the caller,
 * plus domain and codon from DataUtils.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 练习题分类请求
 */
public class MyTestReq {
    /**
     * source and uid are ints and stay 0 until set.
     */
    private int source;
    private int uid;
    public String domain;
    public String codon;

    public MyTestReq() {
        // domain and codon are fixed at construction unless their setters are called.
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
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
