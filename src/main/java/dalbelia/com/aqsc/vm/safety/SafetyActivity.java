/*
 * Lists safety knowledge documents for one category and opens a tapped document in
 * LawDetailsOfficeActivity as a pdf. initData takes the title and category id from the bundle and
 * requests data through SafetyModel. The model's callback, set in initBoot, ends any pull
 * animation and rebuilds the list adapter from getSafetyList(). Pull-up load-more enlarges the
 * requested page size and fetches again, and both pull handlers also schedule a delayed
 * loadmoreFinish. The fields pagerIndex, pageSize, isLoadMore and hasAnimation carry state between
 * the handlers and the callback.
 */
package dalbelia.com.aqsc.vm.safety;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.SafetyAdapter;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.http.entity.SafetyListResp;
import dalbelia.com.aqsc.utils.titlebar.SysBarUtils;
import dalbelia.com.aqsc.vm.law.LawDetailsOfficeActivity;
import dalbelia.com.aqsc.widget.PullToRefreshLayout;
import dalbelia.com.aqsc.widget.PullableListView;
import dalbelia.com.aqsc.widget.PullableScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SafetyActivity extends BaseActivity implements View.OnClickListener, PullToRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_more)
    ImageView ivTitleMore;
    @BindView(R.id.rl_title_more)
    RelativeLayout rlTitleMore;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.pl_home_show)
    PullableListView plHomeShow;
    @BindView(R.id.sl_home_view)
    PullableScrollView slHomeView;
    @BindView(R.id.rl_menu_home)
    PullToRefreshLayout pullToRefreshLayout;
    private SafetyAdapter safetyAdapter;
    private SafetyModel safetyModel;

    /**
     * pagerIndex never changes, so every request asks for page 1, and load-more works by enlarging
     * pageSize instead: 16, then 32, 48 and so on.
     */
    private int pagerIndex = 1;
    private int pageSize = 16;
    /**
     * Only onLoadMore sets this, so until the first load-more the data callback finishes no
     * animation.
     */
    private boolean hasAnimation = false;
    // 当前是否是加载更多
    private boolean isLoadMore = true;
    private int operateType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_safety);
    }

    @Override
    public void initBoot() {
        ButterKnife.bind(this);
        safetyModel = new SafetyModel(activity, new SafetyModel.SafeInterface() {
            @Override
            public void data() {
                // isLoadMore, set by whichever pull handler ran last, chooses which animation to
                // finish.
                if (hasAnimation) {
                    // 停止刷新
                    if (isLoadMore) {
                        pullToRefreshLayout.loadmoreFinish(0);
                    } else {
                        pullToRefreshLayout.refreshFinish(0);
                    }
                }
                // A fresh adapter is built over the model's current list on every load and
                // replaces the previous one on the list view.
                safetyAdapter = new SafetyAdapter(activity, safetyModel.getSafetyList());
                safetyAdapter.setSafetyAdapterInterface(new SafetyAdapter.SafetyAdapterInterface() {
                    @Override
                    public void onDown(int position) {
                        // 跳转office 详情界面
                        Intent intent = new Intent(SafetyActivity.this, LawDetailsOfficeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("activity_type", Constant.ACTIVITY_LAW);
                        bundle.putString("file_name", safetyModel.getSafetyList().get(position).getFileName());
                        bundle.putString("extend_name", "pdf");
                        bundle.putString("law_path", safetyModel.getSafetyList().get(position).getFilePath());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void failure() {
                        safetyAdapter = new SafetyAdapter(activity, safetyModel.getSafetyList());
                    }
                });
                plHomeShow.setAdapter(safetyAdapter);
            }
        });

    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSystemBarColor(this, R.color.color_2282be);
        // The bundle is used without a null check, so this screen needs the activity_title and
        // category_Id extras that SafeMenuActivity passes.
        tvTitle.setText(bundle.getString("activity_title"));
        categoryid = bundle.getInt("category_Id");
        getData();
    }

    @Override
    public void initEvents() {
        // This replaces the debounced listener attached during binding for ly_title_back, so back
        // clicks reach onClick directly.
        lyTitleBack.setOnClickListener(this);
        // 是否可以下拉刷新
        pullToRefreshLayout.setCanPullDown(false);
        pullToRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    @OnClick({R.id.ly_title_back, R.id.rl_title_more})
    public void onClick(View view) {
        // Only the back id has a case; a click on rl_title_more leaves the switch without action.
        switch (view.getId()) {
            case R.id.ly_title_back:
                finish();
                break;
        }
    }

    private int categoryid;
    private int itemPosition;

    private void getData() {
        // Sends the shared categoryid, pagerIndex and pageSize; results come back through the
        // SafeInterface callback set in initBoot.
        safetyModel.getKnowledgeByCategory(categoryid, pagerIndex, pageSize);

    }

    /**
     * 下拉刷新的时候触发
     */
    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // Clearing isLoadMore makes the data callback call refreshFinish instead, but only once
        // hasAnimation has been set by an earlier load-more.
        isLoadMore = false;
        getData();
        // 下拉刷新操作
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 5 秒后结束加载状态
                pullToRefreshLayout.loadmoreFinish(1);
            }
        }.sendEmptyMessageDelayed(0, 5000);
    }

    /**
     * 加载更多的时候触发
     */
    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        isLoadMore = true;
        // Example: the first load-more asks for page 1 with 32 items, the second for page 1 with
        // 48.
        pageSize += 16;

        getData();
        // From here on, every data callback finishes a pull animation.
        hasAnimation = true;
        // 加载操作
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 5 秒后结束加载状态
                pullToRefreshLayout.loadmoreFinish(1);
            }
        }.sendEmptyMessageDelayed(0, 5000);
    }

    @Override
    public void initViews() {
    }
}
