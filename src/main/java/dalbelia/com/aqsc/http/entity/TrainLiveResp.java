/*
 * Holds the live list response: CommonResponse fields plus a list named rows of RowsBean entries,
 * which stays null until setRows is called.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

/**
 * 直播列表
 */
public class TrainLiveResp extends CommonResponse {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

    }
}
