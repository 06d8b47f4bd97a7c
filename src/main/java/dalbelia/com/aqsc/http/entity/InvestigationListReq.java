/*
 * Paged request for the hazard list. The caller sets userId, page, pageSize, state and uid, and
 * the constructor copies domain and codon from DataUtils.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 隐患列表请求
 */
public class InvestigationListReq {
    /**
     * userId and uid are separate int fields, and neither is filled from the other. Each stays 0
     * until its own setter runs.
     */
    private int userId;
    private int page;
    /**
     * page and pageSize are primitive ints, so leaving them unset leaves both at 0 rather than
     * absent.
     */
    private int pageSize;
    private String state;
    private int uid;
    public String domain;
    public String codon;

    public InvestigationListReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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
