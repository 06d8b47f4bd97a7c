/*
 * Wraps a search result as a list of course entries that reuse HomeClassResp's element type, so
 * both lists hold entries of the same shape.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

public class SearchResp extends CommonResponse {

    List<HomeClassResp.DataListBean> course;

    public List<HomeClassResp.DataListBean> getCourse() {
        return course;
    }

    public void setCourse(List<HomeClassResp.DataListBean> course) {
        this.course = course;
    }
}
