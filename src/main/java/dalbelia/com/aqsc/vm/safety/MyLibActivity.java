/*
 * Lists the user's own library files. initData asks SafetyModel for them; its data() callback
 * binds a new SafetyAdapter to the model's list, and a row's download action opens that file in
 * LawDetailsOfficeActivity with its name and path.
 */
package dalbelia.com.aqsc.vm.safety;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.SafetyAdapter;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.vm.law.LawDetailsOfficeActivity;

/**
 * 我的文库: the user's own library files; a tap opens the file in LawDetailsOfficeActivity.
 */
public class MyLibActivity extends BaseActivity {
    private SafetyModel safetyModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_safety);
    }

    @Override
    public void initBoot() {
        safetyModel = new SafetyModel(activity, new SafetyModel.SafeInterface() {
            @Override
            public void data() {
                // A new adapter is made for each reply and reads the model's list directly, so row
                // positions match getSafetyList().
                SafetyAdapter safetyAdapter = new SafetyAdapter(activity, safetyModel.getSafetyList());
                safetyAdapter.setSafetyAdapterInterface(new SafetyAdapter.SafetyAdapterInterface() {
                    @Override
                    public void onDown(int position) {
                        Intent intent = new Intent(MyLibActivity.this, LawDetailsOfficeActivity.class);
                        // Tags the request with Constant.ACTIVITY_LIB under
                        // Constant.ACTIVITY_TYPE, along with the file's name and server path.
                        intent.putExtra(Constant.ACTIVITY_TYPE, Constant.ACTIVITY_LIB);
                        intent.putExtra("file_name", safetyModel.getSafetyList().get(position).getFileName());
                        // The path is relative; LawDetailsOfficeActivity adds
                        // HttpConstant.IMAGE_PATH in front before loading it.
                        intent.putExtra("law_path", safetyModel.getSafetyList().get(position).getFilePath());
                        startActivity(intent);
                    }

                    @Override
                    public void failure() {
                    }
                });
                ((ListView) findView(R.id.pl_home_show)).setAdapter(safetyAdapter);
            }
        });
    }

    @Override
    public void initViews() {
        ((TextView) findView(R.id.tv_title)).setText("我的文库");
    }

    @Override
    public void initData(Bundle bundle) {
        // An empty reply still calls data(), which then shows an empty list with no message.
        safetyModel.getMyKnowledgeList();
    }

    @Override
    public void initEvents() {
        findView(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
