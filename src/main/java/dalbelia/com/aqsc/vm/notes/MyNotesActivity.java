/*
 * Fills JsonListActivity's two-line list with the user's notes: the title, request URL and line
 * texts come from the overrides below.
 */
package dalbelia.com.aqsc.vm.notes;

import dalbelia.com.aqsc.base.JsonListActivity;
import dalbelia.com.aqsc.http.HttpConstant;

import com.alibaba.fastjson.JSONObject;

/**
 * 我的笔记: the user's notes, by course and courseware.
 */
public class MyNotesActivity extends JsonListActivity {

    @Override
    protected String getListTitle() {
        return "我的笔记";
    }

    @Override
    protected String getListUrl() {
        return HttpConstant.GET_MY_NOTES;
    }

    @Override
    protected String firstLine(JSONObject item) {
        // Two spaces separate the names, e.g. "Fire Safety  Lesson 2"; a missing key shows as
        // "null".
        return item.getString("courseName") + "  " + item.getString("wareName");
    }

    @Override
    protected String secondLine(JSONObject item) {
        return item.getString("noteContent");
    }
}
