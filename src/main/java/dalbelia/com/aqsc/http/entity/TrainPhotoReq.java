/*
 * Builds the training-ledger photo request. The uid, domain and codon are taken from DataUtils by
 * field initializers and have no setters; the caller sets batchId or id.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 培训台帐照片列表(batchId)与删除(id)的请求
 */
public class TrainPhotoReq {
    private int uid = DataUtils.getUid();
    private String domain = DataUtils.getDomain();
    private String codon = DataUtils.getMD5();
    /**
     * batchId and id are both Strings that start null, and setting one does not clear the other.
     */
    private String batchId;
    private String id;

    public int getUid() {
        return uid;
    }

    public String getDomain() {
        return domain;
    }

    public String getCodon() {
        return codon;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
