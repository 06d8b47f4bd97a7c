/*
 * Request for a notice or message detail. It holds a noticeId or a messageId together with uid,
 * and the constructor fills domain and codon from DataUtils.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 公告/消息详情请求; only the id that was set is posted
 */
public class MessageDetailReq {
    /**
     * Both ids are boxed Integers, so an id that is never set stays null, and setting both leaves
     * both non-null. uid is a primitive int and reads 0 until setUid runs.
     */
    private Integer noticeId;
    private Integer messageId;
    private int uid;
    public String domain;
    public String codon;

    public MessageDetailReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public Integer getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(Integer noticeId) {
        this.noticeId = noticeId;
    }

    public Integer getMessageId() {
        return messageId;
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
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
