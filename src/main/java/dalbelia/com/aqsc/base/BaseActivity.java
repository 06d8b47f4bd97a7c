/*
 * Gives screens a fixed start-up order plus small helpers for starting screens, showing toasts and
 * parsing JSON. Subclasses call onCreate(Bundle, int) from their own onCreate, and it runs the
 * four init steps right after the layout is set. Because of that order, views can be looked up in
 * initBoot.
 */
package dalbelia.com.aqsc.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import dalbelia.com.aqsc.utils.BaseToast;

import com.alibaba.fastjson.JSON;

/**
 * Screens give their layout to onCreate(Bundle, int); the four init steps then run in order:
 * initBoot (binding, models), initViews, initData with the intent's extras, initEvents.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set before the layout and init steps, so subclasses can use it as a Context in every step.
     */
    protected Activity activity;

    protected void onCreate(Bundle savedInstanceState, int layoutResID) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(layoutResID);
        initBoot();
        initViews();
        // getExtras returns null when the intent has no extras, so initData implementations must
        // handle a null bundle.
        initData(getIntent().getExtras());
        initEvents();
    }

    public abstract void initBoot();

    public abstract void initViews();

    public abstract void initData(Bundle bundle);

    public abstract void initEvents();

    public View findView(int id) {
        return findViewById(id);
    }

    /**
     * Returns the text with surrounding whitespace removed, so a field holding only spaces gives
     * an empty string.
     */
    public String getText(TextView textView) {
        return textView.getText().toString().trim();
    }

    public void showToast(String msg) {
        BaseToast.showToast(activity, msg);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(activity, cls));
    }

    /**
     * A null bundle starts the screen with no extras instead of failing.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The result comes back to this activity's onActivityResult with the given request code.
     */
    public void startActivity(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(activity, cls), requestCode);
    }

    /**
     * Any parse error, such as malformed JSON or a type mismatch, is turned into null, so callers
     * must check for null.
     */
    public <T> T parseObject(String json, Class<T> cls) {
        try {
            return JSON.parseObject(json, cls);
        } catch (Exception e) {
            return null;
        }
    }
}
