/*
 * Holds the two ids the server returns when a section exam is entered. Both are int, so a field
 * the server leaves out reads as 0.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

/**
 * 进入章节考试
 */
public class GoSectionExamResp extends CommonResponse {

    private int assignId;
    private int examRecordId;

    public int getAssignId() {
        return assignId;
    }

    public void setAssignId(int assignId) {
        this.assignId = assignId;
    }

    public int getExamRecordId() {
        return examRecordId;
    }

    public void setExamRecordId(int examRecordId) {
        this.examRecordId = examRecordId;
    }
}
