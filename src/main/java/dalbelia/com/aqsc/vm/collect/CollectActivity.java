/*
 * Shows the user's collected courses and lets them uncollect several at once. The courses list is
 * loaded once from GET_MY_COLLECT_COURSE_LIST and shared with CollectAdapter. chosen holds the
 * positions the user has ticked, reported back through check. Toggling edit mode, ticking
 * select-all and deleting all go through checkAll, which resets chosen and the adapter's ticks
 * together. Each deletion sends its own uncollect request and removes that course when its reply
 * arrives.
 */
package dalbelia.com.aqsc.vm.collect;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.CollectAdapter;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.http.HttpConstant;
import dalbelia.com.aqsc.http.entity.HomeClassResp;
import dalbelia.com.aqsc.http.ok.CallBackUtil;
import dalbelia.com.aqsc.http.ok.OkhttpUtil;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.vm.classify.ClassDetailsActivity;
import dalbelia.com.aqsc.vm.classify.model.ClassModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import okhttp3.Call;

/**
 * 我的收藏: the collected courses; edit shows the check boxes, the chosen ones can be uncollected.
 */
public class CollectActivity extends BaseActivity implements CollectAdapter.CheckChangeInterface {

    private final List<HomeClassResp.DataListBean> courses = new ArrayList<>();
    /**
     * Holds list positions, not courses; the TreeSet keeps each position once and returns them in
     * ascending order.
     */
    private final TreeSet<Integer> chosen = new TreeSet<>();
    private CollectAdapter collectAdapter;
    private TextView tvTitleMore;
    private CheckBox cbCollectAll;
    private boolean edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_collect);
    }

    @Override
    public void initBoot() {
        // The adapter is built on the same list object, so filling that list and calling notify is
        // enough to refresh it.
        collectAdapter = new CollectAdapter(activity, courses, this);
    }

    @Override
    public void initViews() {
        ((TextView) findView(R.id.tv_title)).setText("我的收藏");
        tvTitleMore = (TextView) findView(R.id.tv_title_more);
        tvTitleMore.setVisibility(View.VISIBLE);
        tvTitleMore.setText(R.string.collect_edit);
        cbCollectAll = (CheckBox) findView(R.id.cb_collect_all);
        ((ListView) findView(R.id.lv_collect)).setAdapter(collectAdapter);
    }

    @Override
    public void initData(Bundle bundle) {
        Map<String, String> params = new HashMap<>();
        params.put("domain", DataUtils.getDomain());
        params.put("codon", DataUtils.getMD5());
        params.put("uid", DataUtils.getUid() + "");
        OkhttpUtil.okHttpPost(HttpConstant.GET_MY_COLLECT_COURSE_LIST, params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                HomeClassResp resp = parseObject(response, HomeClassResp.class);
                // A failed parse, a result other than 1, or a missing list keeps the current rows.
                if (resp != null && resp.getResult() == 1 && resp.getDataList() != null) {
                    // The contents are replaced in place rather than the reference, because the
                    // adapter holds this list.
                    courses.clear();
                    courses.addAll(resp.getDataList());
                    collectAdapter.notifyDataSetChanged();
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
                edit = !edit;
                tvTitleMore.setText(edit ? R.string.collect_done : R.string.collect_edit);
                findView(R.id.ly_collect_edit).setVisibility(edit ? View.VISIBLE : View.GONE);
                collectAdapter.setCheckBoxShow(edit);
                // Every toggle of edit mode clears all ticks, both when entering and when leaving.
                checkAll(false);
            }
        });
        cbCollectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAll(cbCollectAll.isChecked());
            }
        });
        findView(R.id.btn_collect_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each course is read by position at click time and kept in a final variable. The
                // removal that runs when its reply arrives removes that object, not a position.
                for (int position : chosen) {
                    final HomeClassResp.DataListBean course = courses.get(position);
                    new ClassModel(activity, new ClassModel.CollectInterface() {
                        @Override
                        public void collect(int isCollect) {
                            courses.remove(course);
                            collectAdapter.notifyDataSetChanged();
                        }
                    }).unCollectCourse(course.getCourseId(), DataUtils.getUid());
                }
                // Ticks are cleared at once, before any reply comes back.
                checkAll(false);
            }
        });
        ((ListView) findView(R.id.lv_collect)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The course's front image path is appended to a fixed file host to make the cover
                // URL.
                bundle.putString("front_img", "https://file.training.example" + courses.get(position).getFrontImg());
                bundle.putInt("course_id", courses.get(position).getCourseId());
                bundle.putString("type", Constant.OPEN_COURSE);
                startActivity(ClassDetailsActivity.class, bundle);
            }
        });
    }

    private void checkAll(boolean all) {
        chosen.clear();
        // With all false the loop never runs and chosen stays empty; with all true it holds every
        // position, so 3 courses give {0, 1, 2}.
        for (int i = 0; all && i < courses.size(); i++) {
            chosen.add(i);
        }
        cbCollectAll.setChecked(all);
        collectAdapter.setCheckAll(all);
        collectAdapter.notifyDataSetChanged();
    }

    @Override
    public void check(int position, boolean check) {
        if (check) {
            chosen.add(position);
        } else {
            chosen.remove(position);
        }
    }
}
