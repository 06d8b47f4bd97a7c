/*
 * Request that uploads a training photo as a base64 string with a batch id, alias, number, end
 * time text and photo id, plus uid and the domain and codon read from DataUtils at construction.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

public class UpTrainPhotoReq {
    /**
     * "batchId": "11", //批次id
     "aliasName" : "",//别名
     "number" : "",//编号
     "imageStr" : "",//image字符串 base64的字符串
     "endModyfitime" : "结束时间：2020-02-17 12:00:00",//结束时间
     "photoId" : "" //不想改传这个
     */
    String batchId;//: "11", //批次id
    /**
     * These String fields have package access, so code in this package can set them directly as
     * well as through the setters.
     */
    String aliasName;//名字
    String number;//编号
    String imageStr;//image字符串 base64的字符串
    /**
     * The sample above shows this value with a label in front of the time, so it is sent as
     * display text, not as a parsed time.
     */
    String endModyfitime;//结束时间
    /**
     * No check ties photoId to imageStr; both are sent as set.
     */
    String photoId;
    /**
     * Stays 0 unless setUid is called.
     */
    private int uid;
    public String domain =  DataUtils.getDomain();
    public String codon = DataUtils.getMD5();

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getImageStr() {
        return imageStr;
    }

    public void setImageStr(String imageStr) {
        this.imageStr = imageStr;
    }

    public String getEndModyfitime() {
        return endModyfitime;
    }

    public void setEndModyfitime(String endModyfitime) {
        this.endModyfitime = endModyfitime;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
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
