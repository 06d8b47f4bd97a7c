package dalbelia.com.aqsc.vm.safety;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseActivity;

public class MyLibActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_blank);
    }

    @Override
    public void initBoot() {
    }

    @Override
    public void initViews() {
        ((TextView) findView(R.id.tv_title)).setText("我的文库");
    }

    @Override
    public void initData(Bundle bundle) {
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
