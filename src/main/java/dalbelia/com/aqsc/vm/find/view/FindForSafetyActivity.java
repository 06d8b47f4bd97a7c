/*
 * Searches the safety library by keyword and keeps each new keyword in a local table. initData
 * fills lvShow with the saved keywords. A tap on one, or the find button, runs find(), which
 * stores a new keyword and asks SafetyModel for matching files. When the model answers through
 * data(), the same ListView switches from keywords to file rows, and a file's download action
 * opens it in LawDetailsOfficeActivity.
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
import dalbelia.com.aqsc.adapter.SafetyAdapter;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.dao.HistoryForSafety;
import dalbelia.com.aqsc.dao.HistoryForSafetyDao;
import dalbelia.com.aqsc.vm.law.LawDetailsOfficeActivity;
import dalbelia.com.aqsc.vm.safety.SafetyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全文库搜索: the keywords searched before (HistoryForSafety) until a search shows its files.
 */
public class FindForSafetyActivity extends BaseActivity {
    private SafetyModel safetyModel;
    private HistoryForSafetyDao historyDao;
    /**
     * In-memory copy of the saved keywords, in load order; it backs the keyword adapter, so a row
     * position maps straight to an entry here.
     */
    private List<String> history = new ArrayList<>();
    private EditText etFind;
    private ListView lvShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_find_safety);
    }

    @Override
    public void initBoot() {
        etFind = (EditText) findView(R.id.et_find);
        lvShow = (ListView) findView(R.id.lv_show);
        historyDao = AppApplication.getDaoSession().getHistoryForSafetyDao();
        // data() runs after each search reply; the model has already refilled getSafetyList(), so
        // each row position below indexes that list.
        safetyModel = new SafetyModel(activity, new SafetyModel.SafeInterface() {
            @Override
            public void data() {
                // The adapter is still set on an empty reply, so the old rows or the keyword list
                // are cleared while the toast shows.
                if (safetyModel.getSafetyList().isEmpty()) {
                    showToast("暂无数据");
                }
                SafetyAdapter safetyAdapter = new SafetyAdapter(activity, safetyModel.getSafetyList());
                safetyAdapter.setSafetyAdapterInterface(new SafetyAdapter.SafetyAdapterInterface() {
                    @Override
                    public void onDown(int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("activity_type", Constant.ACTIVITY_LAW);
                        bundle.putString("file_name", safetyModel.getSafetyList().get(position).getFileName());
                        bundle.putString("extend_name", "pdf");
                        bundle.putString("law_path", safetyModel.getSafetyList().get(position).getFilePath());
                        startActivity(LawDetailsOfficeActivity.class, bundle);
                    }

                    @Override
                    public void failure() {
                    }
                });
                lvShow.setAdapter(safetyAdapter);
                // Drops the keyword tap handler; without this, tapping a file row would put
                // history.get(position) into the search box and search again.
                lvShow.setOnItemClickListener(null);
            }
        });
    }

    @Override
    public void initViews() {
        ((TextView) findView(R.id.tv_title)).setText("搜索");
    }

    @Override
    public void initData(Bundle bundle) {
        for (HistoryForSafety item : historyDao.loadAll()) {
            history.add(item.getHistorySafetyName());
        }
        lvShow.setAdapter(new ArrayAdapter<>(activity, R.layout.item_text, history));
        lvShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // find() reads the box, so the text must be set first.
                etFind.setText(history.get(i));
                find();
            }
        });
    }

    private void find() {
        String keyword = getText(etFind);
        // An empty box stops here, before anything is stored or sent.
        if (keyword.isEmpty()) {
            showToast("请输入关键字");
            return;
        }
        // The contains check keeps each keyword once in memory and in the table: searching the
        // same word twice inserts one row.
        if (!history.contains(keyword)) {
            history.add(keyword);
            historyDao.insert(new HistoryForSafety(null, keyword));
        }
        safetyModel.findKnowledge(keyword);
    }

    @Override
    public void initEvents() {
        findView(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findView(R.id.btn_find).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                find();
            }
        });
    }
}
