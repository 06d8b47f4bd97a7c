/*
 * Shows the current user's study plans in two tabs, in progress and finished, loading them through
 * PlanModel's list request. Each response builds a new adapter over the model's live list and sets
 * it on the list view, with taps opening the training detail screen. Paging always asks for page
 * 1: loading more widens pageSize by 16 and fetches again, and because the model replaces its
 * rows, the longer result replaces the shorter one. Switching tabs resets the page size and
 * fetches again.
 */
package dalbelia.com.aqsc.vm.plan;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.StudyPlanAdapter;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.http.entity.StudyPlanResp;
import dalbelia.com.aqsc.utils.titlebar.SysBarUtils;
import dalbelia.com.aqsc.vm.train.TrainDetailActivity;
import dalbelia.com.aqsc.widget.PullToRefreshLayout;
import dalbelia.com.aqsc.widget.PullableListView;
import dalbelia.com.aqsc.widget.PullableScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class StudyPlanActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.iv_plan_not_finish)
    ImageView ivPlanNotFinish;
    @BindView(R.id.tv_plan_not_finish)
    TextView tvPlanNotFinish;
    @BindView(R.id.rl_plan_not_finish)
    RelativeLayout rlPlanNotFinish;
    @BindView(R.id.iv_plan_finish)
    ImageView ivPlanFinish;
    @BindView(R.id.tv_plan_finish)
    TextView tvPlanFinish;
    @BindView(R.id.rl_plan_finish)
    RelativeLayout rlPlanFinish;
    @BindView(R.id.pl_home_show)
    PullableListView plHomeShow;
    @BindView(R.id.sl_pull_scroll_view)
    PullableScrollView slPullScrollView;
    @BindView(R.id.rl_pull_to_layout)
    PullToRefreshLayout rlPullToLayout;

    /**
     * Sent as the request type; the adapter gets tabType instead, where 0 goes with STUDY_DOING
     * and 1 with FINISH_STUDY.
     */
    private static final int STUDY_DOING = 1;
    private static final int FINISH_STUDY = 2;

    private int type = STUDY_DOING;

    private StudyPlanAdapter studyPlanAdapter;
    private PlanModel planModel;

    /**
     * Nothing here changes it from 1; more rows come from a larger pageSize.
     */
    private int pageIndex = 1;//页码
    /**
     * Grows by 16 with each load-more, for example 16, then 32, then 48, until a tab click resets
     * it.
     */
    private int pageSize = 16;//每页条数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_study_plan);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initBoot() {
        // Must run before anything uses the view fields, since binding fills them.
        ButterKnife.bind(activity);

        // Uses the list constructor, so only getDataList is usable on this model.
        planModel = new PlanModel(activity, new PlanModel.PlanInterface() {
            @Override
            public void planData() {
                // hasAnimation becomes true only on the first load-more, so earlier responses skip
                // telling the layout that loading has finished.
                if (hasAnimation) {
                    if (isLoadMore) {
                        rlPullToLayout.loadmoreFinish(0);
                    } else {
                        rlPullToLayout.refreshFinish(0);
                    }
                }

                // A new adapter is built on every response and reads tabType at that moment, so it
                // matches the tab that was current when the reply arrived.
                studyPlanAdapter = new StudyPlanAdapter(activity, planModel.getDataList(), tabType);

                studyPlanAdapter.setBtnItemClickListener(new StudyPlanAdapter.BtnItemClickListener() {
                    @Override
                    public void item(int position) {
                        Bundle bundle = new Bundle();
                        // The position indexes the same live list the adapter shows, and the plan
                        // id travels under the key "id".
                        bundle.putInt("id", planModel.getDataList().get(position).getId());
                        startActivity(TrainDetailActivity.class, bundle);
                    }
                });
                plHomeShow.setAdapter(studyPlanAdapter);

            }
        });
    }


    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSystemBarColor(activity, R.color.color_2282be);
        tvTitle.setText(R.string.study_plan_title);
        // Needs planModel, so initBoot has to have run before this.
        getData();
    }

    @Override
    public void initEvents() {
        // Pull-down is turned off; this activity still handles both refresh and load-more
        // callbacks.
        rlPullToLayout.setCanPullDown(false);
        rlPullToLayout.setOnRefreshListener(this);
    }

    private int tabType = 0; //0-进行中 1-已结束

    @OnClick({R.id.ly_title_back, R.id.rl_plan_not_finish, R.id.rl_plan_finish})
    public void onClick(View view) {
        // Paging is reset before the branch for every click, including back.
        backDataSet();
        switch (view.getId()) {
            case R.id.ly_title_back:

                finish();

                break;
            case R.id.rl_plan_not_finish:
                tabType = 0;
                type = STUDY_DOING;
                ivPlanNotFinish.setImageResource(R.mipmap.xxjh_btn_blue);
                ivPlanFinish.setImageResource(R.mipmap.xxjh_btn_white);

                tvPlanNotFinish.setTextColor(Color.parseColor("#ffffff"));
                tvPlanFinish.setTextColor(Color.parseColor("#000000"));

                // Fetches again with the new type at page 1 and size 16.
                getData();
                break;

            case R.id.rl_plan_finish:
                tabType = 1;
                type = FINISH_STUDY;
                ivPlanFinish.setImageResource(R.mipmap.xxjh_btn_blue);
                ivPlanNotFinish.setImageResource(R.mipmap.xxjh_btn_white);

                tvPlanFinish.setTextColor(Color.parseColor("#ffffff"));
                tvPlanNotFinish.setTextColor(Color.parseColor("#000000"));

                getData();

                break;
        }
    }

    /**
     * Every request uses the current type and paging fields, so they must be updated before this
     * call.
     */
    private void getData() {
        planModel.getStudyPlanList(type, pageIndex, pageSize);
    }

    private void backDataSet() {
        pageIndex = 1;
        pageSize = 16;
    }

    private boolean hasAnimation = false;

    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // Makes the next response finish the layout as a refresh, once hasAnimation is true.
        isLoadMore = false;

        getData();
        // After 5000 ms the layout is told loading finished with 1, whether or not a response
        // came; this Handler uses the looper of the thread that made it.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                pullToRefreshLayout.loadmoreFinish(1);
            }
        }.sendEmptyMessageDelayed(0, 5000);
    }

    /**
     * Starts true, so a response after hasAnimation is set is treated as load-more unless
     * onRefresh ran.
     */
    private boolean isLoadMore = true;

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        isLoadMore = true;

        // Example: from 16 it becomes 32, so page 1 comes back with up to 32 rows, replacing the
        // 16 shown.
        pageSize += 16;
        getData();
        // The request runs asynchronously, so this flag is already set when its response reaches
        // planData.
        this.hasAnimation = true;
        // 加载操作
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 千万别忘了告诉控件加载完毕了哦！
                pullToRefreshLayout.loadmoreFinish(1);
            }
        }.sendEmptyMessageDelayed(0, 5000);
    }

}
