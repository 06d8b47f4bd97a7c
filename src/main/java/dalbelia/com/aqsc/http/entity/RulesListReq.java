/*
 * Request body for a list of rules by category; the constructor fills uid, domain and codon from
 * DataUtils.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

public class RulesListReq {
    private int category;
    private String domain;
    private int uid;
    private String codon;


    /**
     * Reads the three values once, at construction. category stays 0 until setCategory is called,
     * and later changes in DataUtils are not seen by this object.
     */
    public RulesListReq() {
        this.uid = DataUtils.getUid();
        this.domain=  DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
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

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
