/*
 * Wraps the practice categories under categoryList, a field name that differs from the dataList
 * and data names other list responses use. It is null until set.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

/**
 * 练习题分类
 */
public class MyTestResp extends CommonResponse {

    private List<CategoryListBean> categoryList;

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public static class CategoryListBean {

    }
}
