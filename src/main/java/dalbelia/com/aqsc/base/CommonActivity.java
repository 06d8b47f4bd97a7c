package dalbelia.com.aqsc.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * For screens that set their own content view in onCreate: the four init steps run after it, in
 * onPostCreate, with the intent's extras.
 */
public abstract class CommonActivity extends AppCompatActivity {

    protected Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initBoot();
        initViews();
        initData(getIntent().getExtras());
        initEvents();
    }

    public abstract void initBoot();

    public abstract void initViews();

    public abstract void initData(Bundle bundle);

    public abstract void initEvents();
}
