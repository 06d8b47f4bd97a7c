/*
 * Holds a parsed answer with one text field, qRCodePath, beside the CommonResponse fields; it
 * stays null until set.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

/**
 * 用户二维码
 */
public class UserCodeResp extends CommonResponse {

    private String qRCodePath;

    public String getqRCodePath() {
        return qRCodePath;
    }

    public void setqRCodePath(String qRCodePath) {
        this.qRCodePath = qRCodePath;
    }
}
