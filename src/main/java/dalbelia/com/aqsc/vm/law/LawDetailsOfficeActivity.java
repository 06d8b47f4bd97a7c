package dalbelia.com.aqsc.vm.law;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseAgentWebActivity;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.http.HttpConstant;

/**
 * Plain stand-in for the office-document viewer (no document renderer is rebuilt): the file named
 * by law_path is opened in the web view, under its file_name.
 */
public class LawDetailsOfficeActivity extends BaseAgentWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().putExtra(Constant.QUESTION_URL, HttpConstant.IMAGE_PATH + getIntent().getStringExtra("law_path"));
        setContentView(R.layout.activity_web);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("file_name"));
        findViewById(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @NonNull
    @Override
    protected ViewGroup getAgentWebParent() {
        return (ViewGroup) findViewById(R.id.contain);
    }
}
