/*
 * Shows a paged list of open courses with pull-to-refresh and load-more, and opens a course's
 * detail screen when one is tapped. initData triggers autoRefresh, whose listener resets the page
 * and calls loadData, while load-more advances the page first. loadData posts the page, a page
 * size of 5 and, for a logged-in user, the uid. The reply either replaces the list on refresh or
 * is appended on load-more, and each path ends its own indicator. isRefresh tells the shared
 * callback which path it is serving.
 */
package dalbelia.com.aqsc.vm.train;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.CourseAdapter;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.http.entity.CourseBean;
import dalbelia.com.aqsc.http.ok.CallBackUtil;
import dalbelia.com.aqsc.http.ok.OkhttpUtil;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.utils.rbar.RxBarTool;
import dalbelia.com.aqsc.vm.classify.ClassDetailsActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class OpenCourseActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private CourseAdapter mAdapter;

    /**
     * The page number starts at 1. Refresh resets it to 1 and load-more increments it before the
     * request; a failed or empty load-more takes it back, so that page is asked for again.
     */
    private int page = 1;

    /**
     * Set by each listener before loadData runs. The callback reads it to choose between replacing
     * and appending, and to decide whether to roll back the page.
     */
    private boolean isRefresh;

    private static final int SELECT = 1000;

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
        tvTitle.setText("公开课");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CourseAdapter();
        rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            Bundle bundle = new Bundle();
            // The item's front image path is appended to the file host to form a full address. The
            // detail screen also receives the course id and the open-course type.
            bundle.putString("front_img", "https://file.service.example" + mAdapter.getItem(position).getFrontImg());
            bundle.putInt("course_id", mAdapter.getItem(position).getCourseId());
            bundle.putString("type", Constant.OPEN_COURSE);
            startActivity(ClassDetailsActivity.class, bundle);
        });

        srl.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            page = 1;
            isRefresh = true;
            loadData();
        });

        srl.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
            isRefresh = false;
            page++;
            loadData();
        });
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void initData(Bundle bundle) {
        // autoRefresh runs the refresh listener, so the first page loads through the same path as
        // a pull.
        srl.autoRefresh();
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pageSize", "5");
        // The uid is sent only when the user check passes. Requests without it still ask for the
        // page.
        if (DataUtils.checkUser()) {
            map.put("uid", DataUtils.getUid() + "");
        }
        OkhttpUtil.okHttpPost("https://service.example/appRes/getOpenCourse.action", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Only a load-more rolls back, since a refresh is already on page 1. For example,
                // if page 3 fails, the counter goes back to 2, and the next load-more asks for
                // page 3 again.
                if (!isRefresh) {
                    page--;
                }
                // Both indicators are ended here, so whichever one started the request stops.
                srl.finishRefresh();
                srl.finishLoadMore();
                Toast.makeText(OpenCourseActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                Log.e("公开课", response);
                CourseBean bean = parseObject(response, CourseBean.class);
                // Only result 1 is handled. Any other reply, or a body that does not parse, leaves
                // the list unchanged and ends the load as a failure.
                if (bean != null && bean.getResult() == 1) {
                    List<CourseBean.DataBean> data = bean.getDataList();

                    if (isRefresh) {
                        mAdapter.setNewData(data);

                        // A refresh that returns no items clears the list and tells the user there
                        // is nothing to show.
                        if (data == null || data.size() == 0) {
                            Toast.makeText(OpenCourseActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }

                        srl.finishRefresh();
                    } else {
                        mAdapter.addData(data);
                        if (data == null || data.size() == 0) {
                            page--;
                        }
                        srl.finishLoadMore();
                    }
                } else {
                    // Reusing onFailure with null arguments applies the same page rollback,
                    // indicator ending and toast, because that method does not read its arguments.
                    onFailure(null, null);
                }
            }
        });
    }

    @OnClick(R.id.iv_title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }
}
