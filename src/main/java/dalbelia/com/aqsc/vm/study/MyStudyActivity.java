/*
 * Lists the courses the user has studied and opens ClassDetailsActivity for a tapped row.
 * initViews builds a two-line adapter. initData posts domain, codon and uid to the course-list
 * endpoint and hands the list from a result-1 answer to the adapter. initEvents wires row taps and
 * the back button. The first text line of a row is the course name, and the second joins the
 * relation name and last learn time with two spaces.
 */
package dalbelia.com.aqsc.vm.study;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.http.HttpConstant;
import dalbelia.com.aqsc.http.entity.MyStudyResp;
import dalbelia.com.aqsc.http.ok.CallBackUtil;
import dalbelia.com.aqsc.http.ok.OkhttpUtil;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.vm.classify.ClassDetailsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 我的学习: the courses the user has studied; a row opens the course.
 */
public class MyStudyActivity extends BaseActivity {

    /**
     * Created in initViews; both the response handler in initData and the click listener in
     * initEvents use it.
     */
    private BaseQuickAdapter<MyStudyResp.DataListBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Shares the activity_msg layout, from which this screen takes tv_title, rv_list and
        // iv_title_back.
        super.onCreate(savedInstanceState, R.layout.activity_msg);
    }

    @Override
    public void initBoot() {
    }

    @Override
    public void initViews() {
        ((TextView) findView(R.id.tv_title)).setText("我的学习");
        RecyclerView rvList = (RecyclerView) findView(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseQuickAdapter<MyStudyResp.DataListBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
            @Override
            protected void convert(BaseViewHolder helper, MyStudyResp.DataListBean item) {
                helper.setText(android.R.id.text1, item.getCourseName());
                // For example, relation "Plant A" and time "09:30" show as "Plant A  09:30".
                helper.setText(android.R.id.text2, item.getRelationName() + "  " + item.getLastLearnTime());
            }
        };
        rvList.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle bundle) {
        Map<String, String> params = new HashMap<>();
        params.put("domain", DataUtils.getDomain());
        params.put("codon", DataUtils.getMD5());
        // Concatenation with "" turns the uid into the String the params map requires.
        params.put("uid", DataUtils.getUid() + "");
        OkhttpUtil.okHttpPost(HttpConstant.GET_MY_STUDYED_COURSE_LIST, params, new CallBackUtil.CallBackString() {
            // A failed request leaves the list as it was, with no message.
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                MyStudyResp resp = parseObject(response, MyStudyResp.class);
                // Any result other than 1, or a body that parses to null, leaves the adapter
                // unchanged.
                if (resp != null && resp.getResult() == 1) {
                    // setNewData replaces every row, so a repeated load does not append
                    // duplicates.
                    adapter.setNewData(resp.getDataList());
                }
            }
        });
    }

    @Override
    public void initEvents() {
        adapter.setOnItemClickListener((a, view, position) -> {
            MyStudyResp.DataListBean item = adapter.getItem(position);
            Bundle bundle = new Bundle();
            // The stored image path is appended to a fixed file host prefix to form a full image
            // address.
            bundle.putString("front_img", "https://file.training.example" + item.getFrontImg());
            bundle.putInt("course_id", item.getCourseId());
            bundle.putString("class_name", item.getCourseName());
            // type goes as the string "2", and the numeric relation id as its string form.
            bundle.putString("type", "2");
            bundle.putString("relationId", item.getRelationId() + "");
            startActivity(ClassDetailsActivity.class, bundle);
        });
        findView(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
