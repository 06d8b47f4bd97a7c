/*
 * Builds the live-list request with page, pageSize and a liveName filter, plus domain and codon
 * copied from DataUtils when the object is constructed.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 直播列表请求
 */
public class TrainLiveReq {
    /**
     * page and pageSize are Strings here, not ints as in the other list requests, so callers pass
     * the numbers as text; any that are unset stay null.
     */
    private String page;
    private String pageSize;
    /**
     * Null unless set, and this class does no trimming.
     */
    private String liveName;
    public String domain;
    public String codon;

    public TrainLiveReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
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
