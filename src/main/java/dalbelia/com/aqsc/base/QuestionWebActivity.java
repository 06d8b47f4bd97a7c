/*
 * Shows a question page in the inherited AgentWeb view, with a fixed title bar and no way out
 * except through the page. onCreate sets the layout, binds the title-bar views, colors the status
 * bar, hides the back control and registers a JavaScript bridge. The bridge method reports
 * RESULT_OK and finishes, while onKeyDown swallows the Back key.
 */
package dalbelia.com.aqsc.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.utils.rbar.RxBarTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class QuestionWebActivity extends BaseAgentWebActivity {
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

        // Binding must follow setContentView, since the binder looks up every field in the layout
        // just set and fails on any missing view.
        ButterKnife.bind(QuestionWebActivity.this);
        RxBarTool.setStatusBarColor(QuestionWebActivity.this, R.color.color_2282be);
        tvTitle.setText("课程答题");
        // The back control is hidden rather than wired to finish, so the title bar offers no exit.
        lyTitleBack.setVisibility(View.GONE);

        mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString("dalbelia_android");
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        // The object is exposed to page script as WebViewJavascriptBridge, so the page calls
        // WebViewJavascriptBridge.saveQuestionResult(...). The JavaScript setting on the line
        // above must be on for that call to happen.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("WebViewJavascriptBridge", new AndroidInterface());
    }

    public class AndroidInterface {        //与js交互时用到的方法，在js里直接调用的
        /**
         * Called from page script. Finishing here is the only way out of this screen, because Back
         * is swallowed; its result lets the course video play on.
         */
        @JavascriptInterface
        public void saveQuestionResult(String answerresult) {
            // The answer string is ignored, so the caller learns only RESULT_OK. The result is set
            // before finish so that it is delivered.
            setResult(RESULT_OK);
            finish();
        }


    }

    @NonNull
    @Override
    protected ViewGroup getAgentWebParent() {
        return (ViewGroup) findViewById(R.id.contain);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for KEYCODE_BACK marks the key as handled, so the default Back handling
        // never runs. Every other key goes to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }


}
