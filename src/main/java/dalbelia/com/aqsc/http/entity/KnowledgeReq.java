/*
 * Request for knowledge-library categories and files. uid, domain and codon come from DataUtils
 * through field initializers and have no setters, so they stay fixed for the object's life.
 * categoryId, keyword, page and pageSize are set by the caller.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 知识库分类与文件列表的请求; a null categoryId or keyword is left out
 */
public class KnowledgeReq {
    private int uid = DataUtils.getUid();
    private String domain = DataUtils.getDomain();
    private String codon = DataUtils.getMD5();
    private String categoryId;
    private String keyword;
    /**
     * page and pageSize are boxed Integers, so, like categoryId and keyword, they stay null when
     * unset instead of becoming 0.
     */
    private Integer page;
    private Integer pageSize;

    public int getUid() {
        return uid;
    }

    public String getDomain() {
        return domain;
    }

    public String getCodon() {
        return codon;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
