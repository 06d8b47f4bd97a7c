/*
 * Request that sends an image string for a user id, with domain and codon read from DataUtils as
 * each object is built.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

public class UpLoadPhotoReq {
    /**
     * Null until setImgfileStr runs.
     */
    private String imgfileStr;
    /**
     * Not filled from DataUtils; stays 0 unless setUid is called.
     */
    private int uid;
    public String domain =  DataUtils.getDomain();
    public String codon = DataUtils.getMD5();

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getImgfileStr() {
        return imgfileStr;
    }

    public void setImgfileStr(String imgfileStr) {
        this.imgfileStr = imgfileStr;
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
