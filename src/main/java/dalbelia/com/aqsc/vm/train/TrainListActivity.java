/*
 * Shows a paged list of training plans in a pull-to-refresh list and opens a detail screen for a
 * tapped item. Refresh and load-more both go through loadData, which posts the page number, a
 * fixed page size of 10 and the optional category filter. The shared isRefresh flag then decides
 * whether the response replaces or extends the adapter's data, and which indicator to stop. The
 * first load comes from autoRefresh in initData, which relies on the listeners installed in
 * initViews. Picking a category through the title-more button stores categoryId and triggers the
 * same refresh.
 */
package dalbelia.com.aqsc.vm.train;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.TrainAdapter;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.http.entity.TrainBean;
import dalbelia.com.aqsc.http.ok.CallBackUtil;
import dalbelia.com.aqsc.http.ok.OkhttpUtil;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.utils.rbar.RxBarTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.trinea.android.common.util.JsonUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class TrainListActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_list)
    RecyclerView rvList;


    private TrainAdapter mAdapter;
    /**
     * Starts at 1. Pull-to-refresh resets it to 1, and load-more advances it before the request is
     * sent; a failed or empty load-more takes it back, so that page is asked for again.
     */
    private int page = 1;
    /**
     * True while the current load came from pull-to-refresh. The shared callbacks read it to
     * choose between replacing and appending data, and to decide whether a failure rolls back
     * page.
     */
    private boolean isRefresh;
    /**
     * Request code for the category screen; onActivityResult acts only on results that carry it.
     */
    private static final int SELECT = 1000;
    /**
     * Category filter added to each request once chosen; null or empty means no filter. It stays
     * set for every later refresh and load-more.
     */
    private String categoryId;


    @Override
    public void initBoot() {
        ButterKnife.bind(activity);
        RxBarTool.setStatusBarColor(this, R.color.color_2282be);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_train);
    }

    @Override
    public void initViews() {
        tvTitle.setText("培训班");
        tvTitleMore.setText("分类");
        tvTitleMore.setVisibility(View.VISIBLE);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TrainAdapter();
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The tapped item's id is passed to the detail screen under the "id" key.
            bundle.putInt("id", mAdapter.getItem(position).getId());
            startActivity(TrainDetailActivity.class, bundle);
        });

        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            isRefresh = true;
            loadData();
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            page++;
            loadData();
        });

    }

    @Override
    public void initData(Bundle bundle) {
        srl.autoRefresh();
    }


    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("domain", DataUtils.getDomain());
        map.put("codon", DataUtils.getMD5());
        map.put("uid", DataUtils.getUid() + "");
        map.put("page", page + "");
        map.put("pageSize", 10 + "");
        if (!TextUtils.isEmpty(categoryId)) {
            map.put("categoryId", categoryId);
        }
        OkhttpUtil.okHttpPost("https://portal.example/appLearnPlan/appSelectLearnPlanList.action", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Only load-more advanced page, so only load-more is undone. For example, a failed
                // request for page 3 leaves page at 2, and the next load-more asks for page 3
                // again.
                if (!isRefresh) {
                    page--;
                }
                // Both indicators are finished because this one callback serves refresh and
                // load-more alike.
                srl.finishRefresh();
                srl.finishLoadMore();
                Toast.makeText(TrainListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                Log.e("==========", response);
                // A response that fails to parse, or whose code is not 1, leaves the list
                // untouched and ends the load as a failure.
                TrainBean trainBean = JsonUtils.parseObject(response, TrainBean.class);
                if (trainBean != null && trainBean.getCode() == 1) {
                    List<TrainBean.DataBean> list = trainBean.getData();
                    if (isRefresh) {
                        mAdapter.setNewData(list);
                        if (list == null || list.size() == 0) {
                            Toast.makeText(TrainListActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                        srl.finishRefresh();
                    } else {
                        mAdapter.addData(list);
                        if (list == null || list.size() == 0) {
                            page--;
                        }
                        srl.finishLoadMore();
                    }
                } else {
                    // Passing nulls reuses the failure path, so the page rollback, the finished
                    // indicators and the failure toast all apply; neither argument is read there.
                    onFailure(null, null);
                }
            }
        });
    }


    @OnClick({R.id.iv_title_back, R.id.tv_title_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_title_more:
                startActivity(CourseCategoryActivity.class, SELECT);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection or a missing intent leaves the current filter and the list
        // unchanged.
        if (requestCode == SELECT && resultCode == Activity.RESULT_OK && data != null) {
            categoryId = data.getStringExtra("id");
            srl.autoRefresh();
        }
    }

    @Override
    public void initEvents() {

    }
}
