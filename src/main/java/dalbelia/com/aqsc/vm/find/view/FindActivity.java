/*
 * Searches courses by keyword and keeps past keywords in a local table read through HistoryDao. A
 * tap on find or on a history row goes to search. search refuses an empty keyword, stores a new
 * keyword once and refreshes the history, then posts the keyword to GET_SEARCH_LIST. Results fill
 * the courses list shown through CollectAdapter, and tapping a result opens ClassDetailsActivity
 * for that course.
 */
package dalbelia.com.aqsc.vm.find.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import dalbelia.com.aqsc.AppApplication;
import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.CollectAdapter;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.constant.ConstantNotice;
import dalbelia.com.aqsc.dao.History;
import dalbelia.com.aqsc.dao.HistoryDao;
import dalbelia.com.aqsc.http.HttpConstant;
import dalbelia.com.aqsc.http.entity.HomeClassResp;
import dalbelia.com.aqsc.http.entity.SearchResp;
import dalbelia.com.aqsc.http.ok.CallBackUtil;
import dalbelia.com.aqsc.http.ok.OkhttpUtil;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.vm.classify.ClassDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Course search. Every keyword searched is kept in the History table and listed, newest first.
 */
public class FindActivity extends BaseActivity {

    private EditText etFindKeyword;
    private HistoryDao historyDao;
    /**
     * Backing list of the history adapter; showHistory refills it in place so the adapter keeps
     * the same list.
     */
    private List<String> historyNames = new ArrayList<>();
    private ArrayAdapter<String> historyAdapter;
    /**
     * Backing list of the result adapter, cleared and refilled on each search reply.
     */
    private List<HomeClassResp.DataListBean> courses = new ArrayList<>();
    private CollectAdapter collectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_find);
    }

    @Override
    public void initBoot() {
        // The DAO comes from the application's shared session, so the history persists between
        // visits to this screen.
        historyDao = AppApplication.getDaoSession().getHistoryDao();
    }

    @Override
    public void initViews() {
        ((TextView) findView(R.id.tv_title)).setText("搜索");
        etFindKeyword = (EditText) findView(R.id.et_find_keyword);
        historyAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, historyNames);
        ((ListView) findView(R.id.lv_history)).setAdapter(historyAdapter);
        collectAdapter = new CollectAdapter(activity, courses, null);
        ((ListView) findView(R.id.lv_result)).setAdapter(collectAdapter);
    }

    @Override
    public void initData(Bundle bundle) {
        showHistory();
    }

    @Override
    public void initEvents() {
        findView(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findView(R.id.tv_find).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(getText(etFindKeyword));
            }
        });
        ((ListView) findView(R.id.lv_history)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A history row is put back into the box and searched again. Because the keyword
                // is already stored, the history does not change.
                etFindKeyword.setText(historyNames.get(position));
                search(historyNames.get(position));
            }
        });
        ((ListView) findView(R.id.lv_result)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("front_img", "https://file.training.example" + courses.get(position).getFrontImg());
                bundle.putInt("course_id", courses.get(position).getCourseId());
                // Results are opened with the type "99", where the collect screen passes the
                // open-course type.
                bundle.putString("type", "99");
                startActivity(ClassDetailsActivity.class, bundle);
            }
        });
    }

    private void showHistory() {
        historyNames.clear();
        for (History history : historyDao.queryBuilder().orderDesc(HistoryDao.Properties.Id).list()) {
            historyNames.add(history.getHistoryName());
        }
        historyAdapter.notifyDataSetChanged();
    }

    private void search(String keyword) {
        // Only an exactly empty string is refused here; text made only of spaces still goes on to
        // be searched and stored.
        if ("".equals(keyword)) {
            showToast(ConstantNotice.FIND_INPUT_KEYWORDS);
            return;
        }
        // A row is inserted only when none has this exact name, so repeating a search leaves the
        // history as it is. The null id lets the DAO assign a new one.
        if (historyDao.queryBuilder().where(HistoryDao.Properties.HistoryName.eq(keyword)).count() == 0) {
            historyDao.insert(new History(null, keyword));
            // The history is reloaded only after an insert, the one case in which it changes.
            showHistory();
        }
        Map<String, String> params = new HashMap<>();
        params.put("domain", DataUtils.getDomain());
        params.put("codon", DataUtils.getMD5());
        params.put("uid", DataUtils.getUid() + "");
        params.put("keyword", keyword);
        OkhttpUtil.okHttpPost(HttpConstant.GET_SEARCH_LIST, params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                SearchResp searchResp = parseObject(response, SearchResp.class);
                // Old results are cleared before the reply is checked, so a failed or empty reply
                // leaves an empty list and shows the no-result toast.
                courses.clear();
                if (searchResp != null && searchResp.getResult() == 1 && searchResp.getCourse() != null) {
                    courses.addAll(searchResp.getCourse());
                }
                collectAdapter.notifyDataSetChanged();
                if (courses.isEmpty()) {
                    showToast(ConstantNotice.SEARCH_NO_FIND);
                }
            }
        });
    }
}
