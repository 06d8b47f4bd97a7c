/*
 * Each subclass supplies a title, an endpoint and two formatters, and this class builds a title
 * bar over a two-line list. initData posts the domain, codon and user id to that endpoint. When
 * the answer has result 1, its dataList array fills the list. A failed request or any other answer
 * leaves the list empty.
 */
package dalbelia.com.aqsc.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.http.ok.CallBackUtil;
import dalbelia.com.aqsc.http.ok.OkhttpUtil;
import dalbelia.com.aqsc.utils.DataUtils;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * A title bar over a two-line list of the rows (dataList) that an endpoint answers for the user.
 */
public abstract class JsonListActivity extends BaseActivity {

    /**
     * Created in initViews and first filled by the response callback. initViews runs before
     * initData, so it exists before the request is sent.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_msg);
    }

    @Override
    public void initBoot() {
    }

    @Override
    public void initViews() {
        ((TextView) findView(R.id.tv_title)).setText(getListTitle());
        RecyclerView rvList = (RecyclerView) findView(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        // The Android built-in two-line layout: text1 holds the first line and text2 the second.
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(android.R.layout.simple_list_item_2) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(android.R.id.text1, firstLine(item));
                helper.setText(android.R.id.text2, secondLine(item));
            }
        };
        rvList.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle bundle) {
        // The same three fields identify the user for every subclass's endpoint. The uid is sent
        // as text.
        Map<String, String> params = new HashMap<>();
        params.put("domain", DataUtils.getDomain());
        params.put("codon", DataUtils.getMD5());
        params.put("uid", DataUtils.getUid() + "");
        // The callback does nothing on failure, so a network error leaves the list empty without
        // telling the user.
        OkhttpUtil.okHttpPost(getListUrl(), params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                // parseObject returns null for a body that is not JSON, and the null check below
                // covers that case.
                JSONObject resp = parseObject(response, JSONObject.class);
                if (resp != null && resp.getIntValue("result") == 1) {
                    // setNewData replaces the whole list. If result is 1 but dataList is missing,
                    // getJSONArray returns null and this line throws.
                    adapter.setNewData(resp.getJSONArray("dataList").toJavaList(JSONObject.class));
                }
            }
        });
    }

    @Override
    public void initEvents() {
        findView(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shown in the title bar.
     */
    protected abstract String getListTitle();

    /**
     * The address the list request is posted to.
     */
    protected abstract String getListUrl();

    /**
     * Formats a row's first line from its raw JSON object.
     */
    protected abstract String firstLine(JSONObject item);

    /**
     * Formats a row's second line from its raw JSON object.
     */
    protected abstract String secondLine(JSONObject item);
}
