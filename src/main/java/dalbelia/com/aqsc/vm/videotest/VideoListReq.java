/*
 * Request body for one page of the offline video list: page number, page size and a name filter,
 * plus domain and codon copied from DataUtils when constructed.
 */
package dalbelia.com.aqsc.vm.videotest;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 离线视频列表请求
 */
public class VideoListReq {
    /**
     * page and pageSize stay 0 until set, since int fields default to 0.
     */
    private int page;
    private int pageSize;
    private String name;
    /**
     * These two are public and also have setters; both routes reach the same field.
     */
    public String domain;
    public String codon;

    public VideoListReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
