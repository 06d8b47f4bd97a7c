/*
 * Lists training batches from the TRAIN_BATCH endpoint and lets the user narrow them through a
 * filter screen. The filter map holds the criteria last returned by TrainFilterActivity. Each load
 * copies that map and adds the user's domain, codon and uid before posting, so the criteria carry
 * over between reloads while the identity fields are set fresh each time. initData runs the first,
 * unfiltered load, and each accepted filter result runs another.
 */
package dalbelia.com.aqsc.vm.census;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.TrainReportAdapter;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.http.HttpConstant;
import dalbelia.com.aqsc.http.entity.TrainBatchResp;
import dalbelia.com.aqsc.http.ok.CallBackUtil;
import dalbelia.com.aqsc.http.ok.OkhttpUtil;
import dalbelia.com.aqsc.utils.DataUtils;

import cn.trinea.android.common.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 调查统计: the training batches, filtered by what TrainFilterActivity returns.
 */
public class CensusListActivity extends BaseActivity {
    private ListView lvShow;
    /**
     * Criteria kept between loads. It is empty until the first filter result arrives, and each
     * result overwrites the same five keys.
     */
    private Map<String, String> filter = new HashMap<>();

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
        ((TextView) findView(R.id.tv_title)).setText("调查统计");
        TextView tvTitleMore = (TextView) findView(R.id.tv_title_more);
        tvTitleMore.setText("筛选");
        tvTitleMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(Bundle bundle) {
        loadData();
    }

    private void loadData() {
        // Copying the filter keeps the identity keys added next out of the stored criteria.
        Map<String, String> map = new HashMap<>(filter);
        map.put("domain", DataUtils.getDomain());
        map.put("codon", DataUtils.getMD5());
        map.put("uid", DataUtils.getUid() + "");
        OkhttpUtil.okHttpPost(HttpConstant.TRAIN_BATCH, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                TrainBatchResp resp = JsonUtils.parseObject(response, TrainBatchResp.class);
                // A response that fails to parse, has a result other than 1, or has no data leaves
                // the list as it was.
                if (resp != null && resp.getResult() == 1 && resp.getData() != null) {
                    // Each successful load sets a new adapter, so rows from the previous filter
                    // are replaced.
                    lvShow.setAdapter(new TrainReportAdapter(activity, resp.getData()));
                    if (resp.getData().isEmpty()) {
                        showToast("暂无数据");
                    }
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
        findView(R.id.rl_title_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TrainFilterActivity.class, Constant.REQUEST_CODE_FOR_FILTER);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one with no intent keeps the previous filter and skips the reload.
        if (requestCode == Constant.REQUEST_CODE_FOR_FILTER && resultCode == Activity.RESULT_OK && data != null) {
            filter.put("batchName", data.getStringExtra("train_name"));
            filter.put("deptId", data.getStringExtra("train_dept_id"));
            filter.put("beginTime", data.getStringExtra("train_start_time"));
            filter.put("endTime", data.getStringExtra("train_end_time"));
            String stay = data.getStringExtra("train_stay");
            // A stay value of "0" is sent as an empty startStatus; any other value, null included,
            // is put in as it came.
            filter.put("startStatus", "0".equals(stay) ? "" : stay);
            loadData();
        }
    }
}
