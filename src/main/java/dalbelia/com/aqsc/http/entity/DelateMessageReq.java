/*
 * Names one message to delete for a user, with domain and codon read from DataUtils when the
 * object is built.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 删除消息请求
 */
public class DelateMessageReq {
    /**
     * messageIds holds a single int, not a collection; both it and uid read 0 until their setters
     * are called.
     */
    private int messageIds;
    private int uid;
    public String domain;
    public String codon;

    public DelateMessageReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public int getMessageIds() {
        return messageIds;
    }

    public void setMessageIds(int messageIds) {
        this.messageIds = messageIds;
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
