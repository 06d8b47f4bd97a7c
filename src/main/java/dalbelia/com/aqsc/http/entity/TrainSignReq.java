/*
 * Request carrying a user id, an sid and a training batch id, with domain and codon filled in from
 * DataUtils when the object is created.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

public class TrainSignReq {
    private int uid;
    public String domain;
    public String codon;

    private int sid;
    /**
     * Held as a String, though the other ids are ints.
     */
    private String trainBatchId;
    /**
     * Only domain and codon are set here; uid and sid stay 0 and trainBatchId stays null until
     * their setters run.
     */
    public TrainSignReq() {
        this.domain =  DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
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

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getTrainBatchId() {
        return trainBatchId;
    }

    public void setTrainBatchId(String trainBatchId) {
        this.trainBatchId = trainBatchId;
    }
}
