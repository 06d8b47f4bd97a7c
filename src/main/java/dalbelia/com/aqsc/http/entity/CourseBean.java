package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

/**
 * 公开课列表
 */
public class CourseBean extends CommonResponse {

    private List<DataBean> dataList;

    public List<DataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * frontImg is a server-relative path; createTime is a millisecond stamp. The same course row
     * as the course lists'.
     */
    public static class DataBean extends HomeClassResp.DataListBean {
    }
}
