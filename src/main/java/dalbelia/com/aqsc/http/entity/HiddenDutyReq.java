/*
 * Request for area or responsible-person lists. It has four String filters that the caller sets,
 * and the constructor fills domain and codon from DataUtils.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 隐患区域/责任人请求
 */
public class HiddenDutyReq {
    /**
     * All four filters are Strings, so any left unset stay null rather than defaulting to a
     * number. Numeric ids must be passed as text, for example "12".
     */
    private String areaId;
    private String type;
    private String subCompanyId;
    private String parentId;
    public String domain;
    public String codon;

    public HiddenDutyReq() {
        // domain and codon are copied once, at construction.
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubCompanyId() {
        return subCompanyId;
    }

    public void setSubCompanyId(String subCompanyId) {
        this.subCompanyId = subCompanyId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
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
