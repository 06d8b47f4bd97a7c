package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

/**
 * 开始学习课件, with the record id the progress reports send back
 */
public class BeforeLearnWareResp extends CommonResponse {

    private Integer wareRecordId;

    public Integer getWareRecordId() {
        return wareRecordId;
    }

    public void setWareRecordId(Integer wareRecordId) {
        this.wareRecordId = wareRecordId;
    }
}
