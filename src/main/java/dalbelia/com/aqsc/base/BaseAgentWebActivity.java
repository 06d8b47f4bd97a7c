package dalbelia.com.aqsc.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import dalbelia.com.aqsc.constant.Constant;

import com.just.agentweb.AgentWeb;

/**
 * A web page screen. setContentView puts the web view into getAgentWebParent(), so mAgentWeb is
 * ready on the subclass's next line; the page named by the "question_url" extra loads once the
 * subclass's onCreate has set its agent and script objects.
 */
public abstract class BaseAgentWebActivity extends AppCompatActivity {

    protected AgentWeb mAgentWeb;

    @NonNull
    protected abstract ViewGroup getAgentWebParent();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mAgentWeb = AgentWeb.with(this, getAgentWebParent());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mAgentWeb.loadUrl(getIntent().getStringExtra(Constant.QUESTION_URL));
    }

    @Override
    protected void onPause() {
        mAgentWeb.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.onDestroy();
        super.onDestroy();
    }
}
