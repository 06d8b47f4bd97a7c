/*
 * Shows the notice list with pull-to-refresh and load-more paging, and opens a notice's detail on
 * tap. The refresh and load-more listeners set page and isRefresh and call loadData. loadData
 * posts the page to the notice list endpoint, then either replaces the adapter's data (refresh) or
 * appends to it (load more), and stops the matching spinner. initData starts the first load
 * through autoRefresh, so the listeners set in initViews must exist by then.
 */
package dalbelia.com.aqsc.vm.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.NoticeAdapter;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.http.entity.Notice;
import dalbelia.com.aqsc.http.ok.CallBackUtil;
import dalbelia.com.aqsc.http.ok.OkhttpUtil;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.utils.rbar.RxBarTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MsgListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private NoticeAdapter mAdapter;
    /**
     * 1-based page number. Refresh resets it to 1, load more increments it before the request, and
     * loadFailed undoes the increment.
     */
    private int page = 1;
    /**
     * Read when the reply arrives, not when the request leaves, so it reflects the most recent
     * trigger; it chooses between replace and append and decides which spinner to stop.
     */
    private boolean isRefresh;

    @Override
    public void initBoot() {
        ButterKnife.bind(activity);
        RxBarTool.setStatusBarColor(this, R.color.color_2282be);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_msg);
    }

    @Override
    public void initViews() {
        tvTitle.setText("通知公告");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NoticeAdapter();
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The detail screen expects message_id and type; Constant.NOTICE makes it fetch a
            // notice rather than a message.
            bundle.putInt("message_id", mAdapter.getItem(position).getId());
            bundle.putInt("type", Constant.NOTICE);
            startActivity(MessageDetailsActivity.class, bundle);
        }));
        srl.setOnRefreshListener((layout -> {
            page = 1;
            isRefresh = true;
            loadData();
        }));
        srl.setOnLoadMoreListener((layout -> {
            page++;
            isRefresh = false;
            loadData();
        }));
    }

    @Override
    public void initData(Bundle bundle) {
        // autoRefresh runs the refresh listener, so this triggers the first loadData for page 1.
        srl.autoRefresh();
    }

    @Override
    public void initEvents() {

    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("domain", DataUtils.getDomain());
        params.put("codon", DataUtils.getMD5());
        // page and pageSize are sent as strings; the size is fixed at 10.
        params.put("uid", DataUtils.getUid() + "");
        params.put("page", page + "");
        params.put("pageSize", "10");
        OkhttpUtil.okHttpPost("https://service.example/appNotice/getNoticeList.action",
                params, new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        loadFailed();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("通知公告", response);
                        Notice notice = parseObject(response, Notice.class);
                        // A null parse or any result other than 1 is handled as a failure, so the
                        // spinner stops and a load-more page is rolled back.
                        if (notice != null && notice.getResult() == 1) {
                            List<Notice.DataBean> data = notice.getDataList();
                            if (isRefresh) {
                                // An empty refresh only shows a toast and keeps whatever the
                                // adapter already holds; the spinner is still finished below.
                                if (data != null && data.size() > 0) {
                                    mAdapter.setNewData(data);
                                } else
                                    Toast.makeText(MsgListActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                                srl.finishRefresh();
                            } else {
                                mAdapter.addData(data);
                                srl.finishLoadMore();
                            }
                        } else {
                            loadFailed();
                        }
                    }
                });
    }

    /**
     * Ends the spinner of a failed request. A failed load-more steps the page back, so the next
     * one asks for the same page again.
     */
    private void loadFailed() {
        if (isRefresh) {
            srl.finishRefresh();
        } else {
            page--;
            srl.finishLoadMore();
        }
    }

    /**
     * Both ids are wired by the binder's debouncing listeners; only the back icon acts, closing
     * the screen.
     */
    @OnClick({R.id.iv_title_back, R.id.tv_title_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_title_more:
                break;
        }
    }
}
