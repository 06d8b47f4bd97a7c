/*
 * Pages through one course's comments by courseId, pageIndex and pageSize for uid. domain and
 * codon are captured from DataUtils at construction.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 课程评价列表请求
 */
public class GetCourseCommentReq {
    private int courseId;
    /**
     * pageIndex and pageSize default to 0 and are not checked here. Nothing in this class fixes
     * where indexing starts, so set both explicitly.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * Unlike in BaseReq, uid is not filled automatically and reads 0 until setUid is called.
     */
    private int uid;
    public String domain;
    public String codon;

    public GetCourseCommentReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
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
