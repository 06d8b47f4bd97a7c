/*
 * Fills JsonListActivity with the my-evaluation endpoint and title, showing each item's course
 * name above its content and creation time.
 */
package dalbelia.com.aqsc.vm.evaluate;

import dalbelia.com.aqsc.base.JsonListActivity;
import dalbelia.com.aqsc.http.HttpConstant;

import com.alibaba.fastjson.JSONObject;

/**
 * 我的评价: the user's course evaluations.
 */
public class MyEvaluateActivity extends JsonListActivity {

    @Override
    protected String getListTitle() {
        return "我的评价";
    }

    @Override
    protected String getListUrl() {
        return HttpConstant.GET_MY_EVALUATE;
    }

    @Override
    protected String firstLine(JSONObject item) {
        return item.getString("courseName");
    }

    @Override
    protected String secondLine(JSONObject item) {
        // A missing key shows as the text "null", because string concatenation turns a null into
        // that word.
        return item.getString("content") + "  " + item.getString("createTime");
    }
}
