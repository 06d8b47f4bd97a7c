/*
 * Response whose data is a list of TestQues items, null until set, beside result and msg.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

/**
 * 课件中的题目
 */
public class CourseQuestion extends CommonResponse {

    private List<TestQues> data;

    public List<TestQues> getData() {
        return data;
    }

    public void setData(List<TestQues> data) {
        this.data = data;
    }
}
