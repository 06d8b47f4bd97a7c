/*
 * Builds the request that approves or rejects a hazard. It is keyed by id and carries a state, a
 * score and a reject note, all as strings; domain and codon come from DataUtils at construction.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 隐患审核(通过/驳回)请求, without uid
 */
public class RejectReq {
    /**
     * Every field here is a String, so id and score travel as text, and any field left unset stays
     * null.
     */
    private String id;
    private String state;
    private String score;
    private String rejectNote;
    public String domain;
    public String codon;

    /**
     * Captures domain and codon once. There is no uid field to fill, unlike most of the request
     * classes beside this one.
     */
    public RejectReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getRejectNote() {
        return rejectNote;
    }

    public void setRejectNote(String rejectNote) {
        this.rejectNote = rejectNote;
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
