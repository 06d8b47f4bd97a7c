/*
 * code is a String, so compare it by content with equals; it is null when absent.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

/**
 * 人脸比对结果: code "1" match, "0" no stored photo
 */
public class FaceCheckResp extends CommonResponse {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
