/*
 * Paged request for the learning-plan list. It uses the same type, pageIndex, pageSize and uid
 * layout as MyExamReq, with domain and codon from DataUtils in the constructor.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 学习计划列表请求
 */
public class PlanReq {
    /**
     * type, pageIndex, pageSize and uid are all primitive ints, so any left unset read 0. No
     * bounds are checked, so a negative page index is stored as given.
     */
    private int type;
    private int pageIndex;
    private int pageSize;
    private int uid;
    public String domain;
    public String codon;

    public PlanReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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
