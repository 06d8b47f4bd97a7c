/*
 * Hosts three tab fragments in one container and switches between them by showing one and hiding
 * the rest, so each fragment keeps its views and state. BaseActivity's init steps run in order:
 * initBoot builds the fragment and tab arrays, initData adds the fragments, and initEvents wires
 * the tab clicks. Results of requests started through this activity come back to onActivityResult.
 * A scan result is sent on to the exam page, and photo results are passed to the My tab.
 */
package dalbelia.com.aqsc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.constant.ConstantNotice;
import dalbelia.com.aqsc.vm.exam.ExamWebActivity;
import dalbelia.com.aqsc.vm.main.fragment.HomeFragment;
import dalbelia.com.aqsc.vm.main.fragment.MoreFragment;
import dalbelia.com.aqsc.vm.main.fragment.MyFragment;

/**
 * The start: Home, More and My as three tabs. It receives the results its fragments start through
 * the activity: the scan (111) and the head image's camera, gallery and crop (10, 11, 12).
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The fragment at index i belongs to the tab at the same index in tabs, and onClick relies on
     * that pairing.
     */
    private Fragment[] fragments;
    private TextView[] tabs;
    /**
     * A direct reference to the third fragment, so onActivityResult can hand it the camera,
     * gallery and crop results.
     */
    private MyFragment myFragment;
    //上次按返回键的时间
    private long backTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_main);
    }

    @Override
    public void initBoot() {
        myFragment = new MyFragment();
        fragments = new Fragment[]{new HomeFragment(), new MoreFragment(), myFragment};
        tabs = new TextView[]{(TextView) findView(R.id.tv_tab_home), (TextView) findView(R.id.tv_tab_more), (TextView) findView(R.id.tv_tab_my)};
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData(Bundle bundle) {
        // All three fragments are added once, with the second and third hidden. commitNow applies
        // this at once, so later tab switches only need show and hide calls.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_main, fragments[0])
                .add(R.id.fl_main, fragments[1]).hide(fragments[1])
                .add(R.id.fl_main, fragments[2]).hide(fragments[2])
                .commitNow();
        tabs[0].setSelected(true);
    }

    @Override
    public void initEvents() {
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Every tab is visited: the tapped one is selected and its fragment shown, and each other
        // tab is deselected and its fragment hidden, each in its own synchronous transaction.
        // Tapping the tab that is already current just shows it again.
        for (int i = 0; i < tabs.length; i++) {
            boolean chosen = tabs[i] == v;
            tabs[i].setSelected(chosen);
            if (chosen) {
                getSupportFragmentManager().beginTransaction().show(fragments[i]).commitNow();
            } else {
                getSupportFragmentManager().beginTransaction().hide(fragments[i]).commitNow();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press is consumed and shows a toast, and so is any press more than 2000
        // ms after the last one. A second press within 2000 ms goes to the default handling.
        // backTime starts at 0, so the very first press always takes the toast branch. Other keys
        // go straight to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && System.currentTimeMillis() - backTime > 2000) {
            backTime = System.currentTimeMillis();
            showToast(ConstantNotice.QUIT_PRESS_AGAIN);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Constant.REQUEST_CODE) {
            // Only a successful result that carries data is forwarded; a cancelled scan does
            // nothing.
            if (resultCode == Activity.RESULT_OK && data != null) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.ACTIVITY_TYPE, Constant.ACTIVITY_TYPE_CODE);
                bundle.putString("result_string", data.getStringExtra("result_string"));
                startActivity(ExamWebActivity.class, bundle);
            }
        } else if (requestCode == Constant.OPEN_CAMERA_CODE || requestCode == Constant.OPEN_GALLERY_CODE
                || requestCode == Constant.CROP_SMALL_PICTURE) {
            // Non-OK results, such as a cancelled camera, are dropped here and never reach
            // MyFragment.
            if (resultCode == Activity.RESULT_OK) {
                myFragment.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            // Any other request code takes the default path.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
