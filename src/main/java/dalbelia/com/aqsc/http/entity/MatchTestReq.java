/*
 * Request for a competition exam. It holds examId, type, arrangeId and uid set by the caller, and
 * the constructor copies domain and codon from DataUtils.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 竞赛考试请求
 */
public class MatchTestReq {
    private int examId;
    private int type;
    /**
     * arrangeId is a String while examId and type are ints, so an unset arrangeId is null but an
     * unset examId or type is 0.
     */
    private String arrangeId;
    private int uid;
    public String domain;
    public String codon;

    public MatchTestReq() {
        this.domain = DataUtils.getDomain();
        // The codon is read once here and kept unless setCodon replaces it.
        this.codon = DataUtils.getMD5();
    }

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getArrangeId() {
        return arrangeId;
    }

    public void setArrangeId(String arrangeId) {
        this.arrangeId = arrangeId;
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
