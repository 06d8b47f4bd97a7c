/*
 * Shows a web page in BaseAgentWebActivity's web view, with the page title taken from the
 * activity_title extra and a back button that closes the screen.
 */
package dalbelia.com.aqsc.vm.more;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseAgentWebActivity;

/**
 * The web page of question_url (劳务考勤, 安全巡检) under the title activity_title.
 */
public class FaceWebActivity extends BaseAgentWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("activity_title"));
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
        // The web view is placed inside the contain view of the activity_web layout set in
        // onCreate.
        return (ViewGroup) findViewById(R.id.contain);
    }
}
