/*
 * Request that pairs a user id with a knowledge item id and an operation type, and adds domain and
 * codon from DataUtils.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

public class SafetyCollectReq {
    private int uid;
    private int knowledgeId;
    private int operateType;
    /**
     * Field initializers run for each new object, so domain and codon are read from DataUtils at
     * construction; uid is not filled in here and stays 0 unless setUid is called.
     */
    public String domain =  DataUtils.getDomain();
    public String codon = DataUtils.getMD5();

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(int knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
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
