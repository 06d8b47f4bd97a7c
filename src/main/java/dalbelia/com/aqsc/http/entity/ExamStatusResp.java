/*
 * Adds one int status to CommonResponse's result and msg. An absent status reads 0, which falls
 * into the not-handed-in case.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

/**
 * 考试状态; 0 or 2 means not handed in
 */
public class ExamStatusResp extends CommonResponse {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
