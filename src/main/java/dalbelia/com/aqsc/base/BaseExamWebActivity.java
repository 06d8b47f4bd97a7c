/*
 * Manages the web view of the exam screen. The subclass calls buildAgentWeb with an address it has
 * worked out, and the lifecycle hooks forward pause, resume and destroy to the web view once it
 * exists. Toast and start-screen helpers match BaseActivity.
 */
package dalbelia.com.aqsc.base;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import dalbelia.com.aqsc.utils.BaseToast;

import com.just.agentweb.AgentWeb;

/**
 * The exam page screen: the subclass works out the address and calls buildAgentWeb with it.
 */
public abstract class BaseExamWebActivity extends AppCompatActivity {

    /**
     * Null until buildAgentWeb runs, which is why each lifecycle hook checks it first.
     */
    protected AgentWeb mAgentWeb;

    @NonNull
    protected abstract ViewGroup getAgentWebParent();

    /** Puts a web view into getAgentWebParent() and loads the address. */
    protected void buildAgentWeb(String url) {
        // The parent view must already be in the content view when this is called, because the web
        // view is attached to it.
        mAgentWeb = AgentWeb.with(this, getAgentWebParent()).loadUrl(url);
    }

    public void showToast(String msg) {
        BaseToast.showToast(this, msg);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onPause() {
        // The null checks let the screen pause or close before any page has been built.
        if (mAgentWeb != null) {
            mAgentWeb.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.onDestroy();
        }
        super.onDestroy();
    }
}
