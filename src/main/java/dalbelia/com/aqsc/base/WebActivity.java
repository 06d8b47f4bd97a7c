/*
 * Shows a page in the inherited AgentWeb view under a fixed title bar and closes when the back
 * control is tapped. Unlike the question screen, it adds no JavaScript bridge or user agent and
 * leaves the Back key to the default handling.
 */
package dalbelia.com.aqsc.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.utils.rbar.RxBarTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WebActivity extends BaseAgentWebActivity {


    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_more)
    ImageView ivTitleMore;   //more
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.rl_title_more)
    RelativeLayout rlTitleMore;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @BindView(R.id.ly_activity_title)
    LinearLayout lyActivityTitle;
    @BindView(R.id.contain)
    LinearLayout contain;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        // This must follow setContentView, because the binder looks up each field in the layout
        // and fails on any that is missing.
        ButterKnife.bind(WebActivity.this);
        RxBarTool.setStatusBarColor(WebActivity.this, R.color.color_2282be);
        tvTitle.setText("健康上报");
        // Tapping the back container finishes the activity; the system Back key is not overridden
        // here.
        lyTitleBack.setOnClickListener(view -> WebActivity.this.finish());


    }



    @NonNull
    @Override
    protected ViewGroup getAgentWebParent() {
        // The AgentWeb view goes into the contain layout of activity_web, the same container the
        // question screen uses.
        return (ViewGroup) findViewById(R.id.contain);
    }



}
