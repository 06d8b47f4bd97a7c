/*
 * Shows a user's wrong answers in two lists, test and simulated exam, switched by two tab rows.
 * initBoot binds the views and creates an ErrorListModel whose callbacks copy a fetched list, or
 * drop a deleted row, in the activity's own copy and then rebuild the adapter through setData.
 * initData loads the test list first. type chooses which list setData shows and which request
 * getData sends, and each load-more widens pageSize by 16. Swiping a row sends a delete and
 * remembers the row in deleteData so the matching callback can remove it. Tapping a row opens
 * ExamWebActivity with that row's ids.
 */
package dalbelia.com.aqsc.vm.error;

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
import dalbelia.com.aqsc.adapter.ErrorListAdapter;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.http.entity.ErrorListResp;
import dalbelia.com.aqsc.utils.titlebar.SysBarUtils;
import dalbelia.com.aqsc.vm.exam.ExamWebActivity;
import dalbelia.com.aqsc.widget.PullToRefreshLayout;
import dalbelia.com.aqsc.widget.PullableListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class ErrorListActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_my_test)
    ImageView ivMyTest;
    @BindView(R.id.tv_my_test)
    TextView tvMyTest;
    @BindView(R.id.rl_my_test)
    RelativeLayout rlMyTest;
    @BindView(R.id.iv_analog_exam)
    ImageView ivAnalogExam;
    @BindView(R.id.tv_analog_exam)
    TextView tvAnalogExam;
    @BindView(R.id.rl_analog_exam)
    RelativeLayout rlAnalogExam;
    @BindView(R.id.pl_home_show)
    PullableListView plErrorShow;
    @BindView(R.id.rl_pull_to_layout)
    PullToRefreshLayout rlPullToLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_error_list);
    }

    //测试
    private static final int TEST = 1;
    //模拟
    private static final int ANALOG = 2;
    /**
     * Holds TEST or ANALOG; it is set only by the tab clicks and read by setData, getData's
     * callers and the two row handlers.
     */
    private int type = TEST;
    /**
     * Stays at 1: backDataSet resets it and nothing increments it, so paging is done by growing
     * pageSize.
     */
    private int pageIndex = 1;
    private int pageSize = 16;
    private ErrorListAdapter errorListAdapter;
    private List<ErrorListResp.DataBean> analogActivityData;
    private List<ErrorListResp.DataBean> testActivityData;
    private int checkPosition;
    /**
     * The row whose delete request is in flight; the delete callbacks remove this exact object
     * from the shown list.
     */
    private ErrorListResp.DataBean deleteData;
    private ErrorListModel errorListModel;
    /**
     * Becomes true at the first load-more and stays true; before that the fetch callbacks leave
     * the pull layout alone.
     */
    private boolean hasAnimation = false;
    /**
     * Tells the fetch callbacks whether to end a load-more or a refresh; onRefresh and onLoadMore
     * set it before each request.
     */
    private boolean isLoadMore = true;
    /**
     * Counts load-more calls so that only the timeout of the newest one can end the load-more
     * state.
     */
    private int loadMoreCount;


    @Override
    public void initBoot() {
        // Fills every @BindView field; all later uses of those fields depend on this call.
        ButterKnife.bind(activity);
        // The activity keeps its own lists apart from the model's, because setData and the row
        // handlers index into these.
        analogActivityData = new ArrayList<>();
        testActivityData = new ArrayList<>();
        errorListModel = new ErrorListModel(activity, new ErrorListModel.ErrorInterface() {
            @Override
            public void getAnalogData() {
                // Until a load-more has started, no pull animation is running, so nothing is ended
                // here.
                if (hasAnimation) {
                    if (isLoadMore) {
                        rlPullToLayout.loadmoreFinish(0);
                    } else {
                        rlPullToLayout.refreshFinish(0);
                    }
                }
                // Replace rather than append: with pageIndex fixed at 1, each reply already holds
                // every row from the start up to pageSize.
                analogActivityData.clear();
                analogActivityData.addAll(errorListModel.getAnalogData());
                setData();
            }

            @Override
            public void getTestData() {
                if (hasAnimation) {
                    if (isLoadMore) {
                        rlPullToLayout.loadmoreFinish(0);
                    } else {
                        rlPullToLayout.refreshFinish(0);
                    }
                }
                testActivityData.clear();
                testActivityData.addAll(errorListModel.getTestData());
                setData();
            }

            @Override
            public void deleteAnalog() {
                // deleteData is the row stored by onMove when the delete was sent; a reload in
                // between holds new rows, so nothing else is removed.
                analogActivityData.remove(deleteData);
                setData();
            }

            @Override
            public void deleteTest() {
                // Same removal as deleteAnalog, against the test list; the row is the one stored
                // by onMove.
                testActivityData.remove(deleteData);
                setData();
            }
        });
    }

    /**
     * Builds a fresh adapter over the list for the current type each time and sets it on the list
     * view, so each data change is shown through a new adapter.
     */
    private void setData() {
        switch (type) {
            case TEST:
                errorListAdapter = new ErrorListAdapter(activity, testActivityData);
                break;
            case ANALOG:
                errorListAdapter = new ErrorListAdapter(activity, analogActivityData);
                break;
        }
        errorListAdapter.setOnErrorListInterface(new ErrorListAdapter.OnErrorListInterface() {
            @Override
            public void onMove(int position) {
                // position indexes the list this adapter was built over, which is the list for the
                // current type.
                checkPosition = position;
                //条目删除，仍然在当前界面,需要判断是在哪里删除，需要两个参数
                switch (type) {
                    case TEST:
                        // Stored before the request so the callback removes this object even if
                        // the list is reloaded before the reply.
                        deleteData = testActivityData.get(position);
                        errorListModel.deleteWrongTest(testActivityData.get(position).getWrongId());
                        break;
                    case ANALOG:
                        deleteData = analogActivityData.get(position);
                        // Simulated deletes send the row's answer id as well as its wrong id.
                        errorListModel.deleteWrongCard(analogActivityData.get(position).getWrongId(), analogActivityData.get(position)
                                .getAnswerId());
                        break;
                }
            }

            //记录当前条目位置
            @Override
            public void onLook(int position) {
                checkPosition = position;
                Bundle bundle = new Bundle();
                switch (type) {
                    case TEST:
                        // Both branches build the same bundle, the screen type plus the row's
                        // wrong id and wrong type; only the source list differs.
                        bundle.putInt(Constant.ACTIVITY_TYPE, Constant.ACTIVITY_TYPE_ERROR_LIST);
                        bundle.putInt("wrong_id", testActivityData.get(checkPosition).getWrongId());
                        bundle.putInt("wrong_type", testActivityData.get(position).getWrongType());
                        break;
                    case ANALOG:
                        bundle.putInt(Constant.ACTIVITY_TYPE, Constant.ACTIVITY_TYPE_ERROR_LIST);
                        bundle.putInt("wrong_id", analogActivityData.get(checkPosition).getWrongId());
                        bundle.putInt("wrong_type", analogActivityData.get(position).getWrongType());
                        break;
                }
                startActivity(ExamWebActivity.class, bundle);
            }
        });
        plErrorShow.setAdapter(errorListAdapter);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSystemBarColor(activity, R.color.color_2282be);
        tvTitle.setText(R.string.my_test_error_list);
        // The test tab is the starting state, matching the default of type.
        getData(TEST);
    }

    @Override
    public void initEvents() {
        rlPullToLayout.setCanPullDown(false);
        rlPullToLayout.setOnRefreshListener(this);
    }

    private void getData(int dataType) {
        switch (dataType) {
            case TEST:
                // Both requests send the shared pageIndex and pageSize; for example after two
                // load-mores a test request asks for page 1 with 48 rows.
                errorListModel.getExerciseWrongCard(pageIndex, pageSize);
                break;
            case ANALOG:
                errorListModel.getSimulateWrongCard(pageIndex, pageSize);
                break;
        }
    }

    @OnClick({R.id.ly_title_back, R.id.rl_my_test, R.id.rl_analog_exam})
    public void onClick(View view) {
        // Runs before every branch, so a tab opened after load-more asks for 16 rows again.
        backDataSet();
        switch (view.getId()) {
            case R.id.ly_title_back:
                finish();
                break;
            case R.id.rl_my_test:
                // Set before the request so the callback's setData shows the list of the tab just
                // chosen.
                type = TEST;
                ivMyTest.setImageResource(R.mipmap.xxjh_btn_blue);
                ivAnalogExam.setImageResource(R.mipmap.xxjh_btn_white);
                tvMyTest.setTextColor(Color.parseColor("#ffffff"));
                tvAnalogExam.setTextColor(Color.parseColor("#000000"));
                getData(TEST);
                break;
            case R.id.rl_analog_exam:
                type = ANALOG;
                ivAnalogExam.setImageResource(R.mipmap.xxjh_btn_blue);
                ivMyTest.setImageResource(R.mipmap.xxjh_btn_white);
                tvAnalogExam.setTextColor(Color.parseColor("#ffffff"));
                tvMyTest.setTextColor(Color.parseColor("#000000"));
                getData(ANALOG);
                break;
        }
    }

    private void backDataSet() {
        pageIndex = 1;
        pageSize = 16;
    }

    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // Refresh keeps the current pageSize, so it refetches as many rows as are already shown.
        isLoadMore = false;
        getData(type);
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                pullToRefreshLayout.loadmoreFinish(1);
            }
        }.sendEmptyMessageDelayed(0, 5000);
    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        // Set before the request so that the reply's callback ends a load-more rather than a
        // refresh.
        isLoadMore = true;
        // Load-more keeps pageIndex at 1 and widens pageSize instead, so each call refetches the
        // list from the start: 16 rows, then 32, then 48. The callbacks replace the whole list
        // rather than appending to it.
        pageSize += 16;
        getData(type);
        hasAnimation = true;
        // After 5 seconds the load-more state is ended even if no reply has reached the callbacks,
        // for example on failure or an unparsable response, unless a later load-more has begun.
        final int load = ++loadMoreCount;
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // For example, a second load-more 3 seconds after the first makes loadMoreCount 2;
                // the first timeout then sees load 1, not 2, and does nothing.
                if (load == loadMoreCount) {
                    pullToRefreshLayout.loadmoreFinish(1);
                }
            }
        }.sendEmptyMessageDelayed(0, 5000);
    }
}
