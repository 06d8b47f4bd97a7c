/*
 * Holds a parsed answer with one text code beside the CommonResponse fields; callers compare it as
 * a string.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

/**
 * 抓拍照片比对结果: code "1" match
 */
public class UpPicResp extends CommonResponse {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
