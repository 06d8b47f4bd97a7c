/*
 * Builds the hazard-rectification submit request: the hazard id, a description, an image string
 * and the uid, with domain and codon stamped from DataUtils in the constructor.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 隐患整改提交请求
 */
public class SubmitAfterReq {
    private int id;
    private String afterDes;
    /**
     * A single String; this class holds it as given and does no encoding or joining of several
     * images.
     */
    private String imageStr;
    /**
     * The constructor does not set this, so it reads 0 until setUid is called.
     */
    private int uid;
    public String domain;
    public String codon;

    public SubmitAfterReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAfterDes() {
        return afterDes;
    }

    public void setAfterDes(String afterDes) {
        this.afterDes = afterDes;
    }

    public String getImageStr() {
        return imageStr;
    }

    public void setImageStr(String imageStr) {
        this.imageStr = imageStr;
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
