/*
 * Fetches the competition list once when the screen opens, posting the domain, the MD5 value and
 * the user id straight through OkhttpUtil, and shows the rows with CompetitionListAdapter.
 */
package dalbelia.com.aqsc.vm.more.competition;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.CompetitionListAdapter;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.http.HttpConstant;
import dalbelia.com.aqsc.http.entity.MegaListResp;
import dalbelia.com.aqsc.http.ok.CallBackUtil;
import dalbelia.com.aqsc.http.ok.OkhttpUtil;
import dalbelia.com.aqsc.utils.DataUtils;

import cn.trinea.android.common.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 竞赛列表
 */
public class CompetitionListActivity extends BaseActivity {
    private ListView lvShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_list);
    }

    @Override
    public void initBoot() {
        lvShow = (ListView) findView(R.id.lv_show);
    }

    @Override
    public void initViews() {
        ((TextView) findView(R.id.tv_title)).setText("竞赛列表");
    }

    @Override
    public void initData(Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        map.put("domain", DataUtils.getDomain());
        map.put("codon", DataUtils.getMD5());
        // The id is sent as text, as every value in this form map is a String.
        map.put("uid", DataUtils.getUid() + "");
        OkhttpUtil.okHttpPost(HttpConstant.GET_MEGA_LIST, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                MegaListResp resp = JsonUtils.parseObject(response, MegaListResp.class);
                // Rows are shown only when the reply parses, its result is 1 and it has data; any
                // other reply, or a failed call, leaves the list empty with no message.
                if (resp != null && resp.getResult() == 1 && resp.getData() != null) {
                    // The adapter is set inside the response callback, so the list stays empty
                    // until the reply arrives.
                    lvShow.setAdapter(new CompetitionListAdapter(activity, resp.getData()));
                }
            }
        });
    }

    @Override
    public void initEvents() {
        findView(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
