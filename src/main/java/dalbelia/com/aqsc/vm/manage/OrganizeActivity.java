/*
 * Shows the company's departments and returns the tapped one to TrainFilterActivity. initData
 * starts the list request; when ManageModel answers through dept(), the list is bound to the
 * model's list, and a row tap sends that row's name and id back, then closes this screen.
 */
package dalbelia.com.aqsc.vm.manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.PleaseChooseAdapter;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.vm.census.TrainFilterActivity;

/**
 * 选择部门: hands the tapped department back to the TrainFilterActivity below it (onNewIntent).
 */
public class OrganizeActivity extends BaseActivity {
    private ManageModel manageModel;
    private ListView lvShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_list);
    }

    @Override
    public void initBoot() {
        lvShow = (ListView) findView(R.id.lv_show);
        manageModel = new ManageModel(activity, new ManageModel.DeptInterface() {
            @Override
            public void dept() {
                lvShow.setAdapter(new PleaseChooseAdapter(activity, manageModel.getDeptList()));
            }
        });
    }

    @Override
    public void initViews() {
        ((TextView) findView(R.id.tv_title)).setText("选择部门");
    }

    @Override
    public void initData(Bundle bundle) {
        manageModel.getUserDeptList();
    }

    @Override
    public void initEvents() {
        findView(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Position i indexes getDeptList(), the same list the adapter shows, so rows and entries
        // line up.
        lvShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(activity, TrainFilterActivity.class);
                intent.putExtra("dept_name", manageModel.getDeptList().get(i).getName());
                intent.putExtra("dept_id", manageModel.getDeptList().get(i).getId());
                // With CLEAR_TOP and SINGLE_TOP, a TrainFilterActivity already in the back stack
                // has the screens above it removed and gets the extras in onNewIntent rather than
                // being created again.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // Closes the picker after the hand-off, so Back does not return to it.
                finish();
            }
        });
    }
}
