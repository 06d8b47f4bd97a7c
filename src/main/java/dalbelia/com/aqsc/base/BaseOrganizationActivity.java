/*
 * Shows a page in the inherited AgentWeb view inside the layout's contain view and lets that page
 * close the screen. onCreate sets a fixed user agent, turns JavaScript on and registers a bridge
 * object whose one method finishes the activity.
 */
package dalbelia.com.aqsc.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import dalbelia.com.aqsc.R;

public class BaseOrganizationActivity extends BaseAgentWebActivity {
    private Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_organization);
        activity =this;
        mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString("dalbelia_android");
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        mAgentWeb.getJsInterfaceHolder().addJavaObject("WebViewJavascriptBridge", new WebViewJavascriptBridge());
    }

    public class WebViewJavascriptBridge {
        /**
         * Page script reaches this under the name WebViewJavascriptBridge. The argument is never
         * read, so any value, null included, just finishes the activity.
         */
        @JavascriptInterface
        public void bridgeOrgValue(String orgvalue) {
            finish();
        }
    }

    @NonNull
    @Override
    protected ViewGroup getAgentWebParent() {
        return (ViewGroup) findViewById(R.id.contain);
    }
}
