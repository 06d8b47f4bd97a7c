/*
 * Lets the user pick a course category from a three-level tree and returns the chosen ids to the
 * caller. initData posts for the tree and fills the first grid, with an extra null entry at its
 * head. Tapping a first-level item fills the second grid with its children and the third grid with
 * the children of its first child. Tapping a second-level item refills the third grid. The chosen
 * ids are held in first, second and third, and confirm joins the positive ones into a
 * comma-separated string under the "id" extra.
 */
package dalbelia.com.aqsc.vm.train;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.CourseTypeAdapter;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.http.entity.TrainType;
import dalbelia.com.aqsc.http.ok.CallBackUtil;
import dalbelia.com.aqsc.http.ok.OkhttpUtil;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.utils.rbar.RxBarTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.trinea.android.common.util.JsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CourseCategoryActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_first)
    RecyclerView rvFirst;

    @BindView(R.id.rv_second)
    RecyclerView rvSecond;

    @BindView(R.id.rv_third)
    RecyclerView rvThird;

    @BindView(R.id.tv_second)
    TextView tvSecond;

    @BindView(R.id.tv_third)
    TextView tvThird;

    private CourseTypeAdapter firstAdapter;

    private CourseTypeAdapter secondAdapter;

    private CourseTypeAdapter thirdAdapter;

    /**
     * Ids of the selected item at each level. They start at 0, and the listeners set -1 for
     * "none". onClick counts a level as chosen only when its value is above 0.
     */
    private int first, second, third;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_course_category);
    }

    @Override
    public void initBoot() {
        ButterKnife.bind(activity);
        RxBarTool.setStatusBarColor(this, R.color.color_2282be);
    }

    @Override
    public void initViews() {
        tvTitle.setText("二级分类");
        rvFirst.setLayoutManager(new GridLayoutManager(this, 3));
        rvFirst.setNestedScrollingEnabled(false);
        rvSecond.setLayoutManager(new GridLayoutManager(this, 3));
        rvSecond.setNestedScrollingEnabled(false);
        rvThird.setLayoutManager(new GridLayoutManager(this, 3));
        rvThird.setNestedScrollingEnabled(false);

        firstAdapter = new CourseTypeAdapter();
        firstAdapter.setType(1);
        rvFirst.setAdapter(firstAdapter);
        secondAdapter = new CourseTypeAdapter();
        secondAdapter.setType(2);
        rvSecond.setAdapter(secondAdapter);
        thirdAdapter = new CourseTypeAdapter();
        thirdAdapter.setType(3);
        rvThird.setAdapter(thirdAdapter);

        firstAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // setPos marks the tapped item, and the notifyDataSetChanged call at the end redraws
            // the grid so the mark moves.
            firstAdapter.setPos(position);
            TrainType.DataBean data = firstAdapter.getItem(position);
            // Any first-level tap resets the two lower choices, because they belonged to the
            // previously selected branch.
            second = -1;
            third = -1;
            // The null entry that initData puts at index 0 ends up here. It clears first and hides
            // the second and third sections, so confirming afterwards returns an empty id string.
            if (data == null) {
                first = -1;
                tvSecond.setVisibility(View.GONE);
                rvSecond.setVisibility(View.GONE);
                tvThird.setVisibility(View.GONE);
                rvThird.setVisibility(View.GONE);
            } else {
                first = data.getId();
                tvSecond.setVisibility(View.VISIBLE);
                rvSecond.setVisibility(View.VISIBLE);
                tvThird.setVisibility(View.VISIBLE);
                rvThird.setVisibility(View.VISIBLE);
                List<TrainType.DataBean> secondChildren = data.getChildren();
                secondAdapter.setPos(-1);
                secondAdapter.setNewData(secondChildren);
                // The third list is prefilled from the first second-level child, even though no
                // second-level item is marked (pos -1), and emptied when there is no such child.
                if (secondChildren != null && secondChildren.size() > 0) {
                    List<TrainType.DataBean> thirdChildren = secondChildren.get(0).getChildren();
                    thirdAdapter.setPos(-1);
                    thirdAdapter.setNewData(thirdChildren);
                } else {
                    thirdAdapter.setNewData(null);
                }
            }
            firstAdapter.notifyDataSetChanged();
        });

        secondAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            secondAdapter.setPos(position);
            TrainType.DataBean data = secondAdapter.getItem(position);
            // A second-level tap clears only the third choice and loads this item's children into
            // the third grid with nothing marked.
            second = data.getId();
            third = -1;
            List<TrainType.DataBean> thirdChildren = data.getChildren();
            thirdAdapter.setPos(-1);
            thirdAdapter.setNewData(thirdChildren);
            secondAdapter.notifyDataSetChanged();
        });

        thirdAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            thirdAdapter.setPos(position);
            TrainType.DataBean data = thirdAdapter.getItem(position);
            // A third-level tap records only its own id and leaves first and second as they are.
            third = data.getId();
            thirdAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void initData(Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        map.put("domain", DataUtils.getDomain());
        map.put("codon", DataUtils.getMD5());
        map.put("uid", DataUtils.getUid() + "");

        OkhttpUtil.okHttpPost("https://service.example/appLearnPlan/appPlanCategoryList.action", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                showToast("加载失败");
            }

            @Override
            public void onResponse(String response) {
                Log.e("培训班分类", response);
                TrainType type = JsonUtils.parseObject(response, TrainType.class);
                // Only code 1 fills the first grid. Any other code, or a body that does not parse,
                // leaves the grid empty without a message, while a network failure shows a toast.
                if (type != null && type.getCode() == 1) {
                    List<TrainType.DataBean> firstList = type.getData();
                    //添加全部
                    firstList.add(0, null);
                    firstAdapter.setNewData(firstList);
                }
            }
        });
    }

    @OnClick({R.id.iv_title_back, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_confirm:
                StringBuffer buffer = new StringBuffer();
                // The ids nest: second counts only when first is set, and third only when second
                // is. For example, first 3, second 7, third -1 gives "3,7". Tapping a prefilled
                // third item without choosing a second gives first 3, second -1, third 9, which
                // yields just "3".
                if (first > 0) {
                    buffer.append(first);
                    if (second > 0) {
                        buffer.append("," + second);
                        if (third > 0) {
                            buffer.append("," + third);
                        }
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("id", buffer.toString());
                // The caller always gets RESULT_OK with the "id" string, even when no level is
                // chosen. The back icon instead finishes without setting any result.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
