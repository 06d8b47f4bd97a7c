/*
 * Shows a safety knowledge category menu. initBoot binds the views and creates a SafetyModel whose
 * callback rebuilds the list adapter from the model's category list after each load. initData
 * starts the first load, using a category id from the bundle when one is given. Tapping a category
 * with children reloads the same list with those children, while a leaf opens SafetyActivity with
 * its name and id. The back key undoes one descent through the hasNext flag before closing the
 * screen.
 */
package dalbelia.com.aqsc.vm.safety;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.SafetyMenuAdapter;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.http.entity.KnowledgeCategoryResp;
import dalbelia.com.aqsc.utils.titlebar.SysBarUtils;
import dalbelia.com.aqsc.vm.find.view.FindForSafetyActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SafeMenuActivity extends BaseActivity {
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_class)
    ImageView ivTitleClass;
    @BindView(R.id.iv_title_find)
    ImageView ivTitleFind;
    @BindView(R.id.lv_lay_center_menu)
    ListView lvLayCenterMenu;
    private SafetyMenuAdapter safetyMenuAdapter;
    @BindView(R.id.rl_title_more_class)
    RelativeLayout rlTitleMoreClass;
    @BindView(R.id.rl_title_more_find)
    RelativeLayout rlTitleMoreFind;
    private SafetyModel safetyModel;
    /**
     * These are compared with each item's getHasChild(); an item with any other value does nothing
     * when tapped.
     */
    public static final int NO_CHILD = 0;
    public static final int HAS_CHILD = 1;
    /**
     * Set when the list shows a tapped category's children. Only one level is remembered, so after
     * several descents a single back press goes straight to the no-argument load.
     */
    public boolean hasNext = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_safe_menu);
    }

    @Override
    public void initBoot() {
        ButterKnife.bind(this);
        // The callback builds a new adapter over getCategoryDataList() on every load. safetyModel
        // must exist before initData or initEvents use it, so initBoot has to run first.
        safetyModel = new SafetyModel(activity, new SafetyModel.SafeInterface() {
            @Override
            public void data() {
                safetyMenuAdapter = new SafetyMenuAdapter(activity, safetyModel.getCategoryDataList());
                lvLayCenterMenu.setAdapter(safetyMenuAdapter);

            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSystemBarColor(this, R.color.color_2282be);
        tvTitle.setText(R.string.safety_title);
        ivTitleClass.setImageResource(R.mipmap.aqwk_wdwk);
        // With a bundle, the first load is for its category_Id; getInt returns 0 when that key is
        // absent.
        if (bundle != null) {
            safetyModel.getKnowledgeCategory(bundle.getInt("category_Id"));
        } else {
            safetyModel.getKnowledgeCategory();
        }


    }

    @Override
    public void initEvents() {
        lvLayCenterMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // 需要对对否有下级进行判断
                if (safetyModel.getCategoryDataList().get(i).getHasChild() == HAS_CHILD) {
                    hasNext = true;
                    safetyModel.getKnowledgeCategory(safetyModel.getCategoryDataList().get(i).getCategoryId());
                } else if (safetyModel.getCategoryDataList().get(i).getHasChild() == NO_CHILD) {
                    Bundle bundle = new Bundle();
                    bundle.putString("activity_title", safetyModel.getCategoryDataList().get(i).getCategoryName());
                    bundle.putInt("category_Id", safetyModel.getCategoryDataList().get(i).getCategoryId());
                    // activity_title and category_Id are the keys SafetyActivity.initData reads.
                    startActivity(SafetyActivity.class, bundle);
                }

            }
        });
        // This view has no @OnClick binding, so its listener is set here; it opens the same screen
        // as iv_title_find.
        rlTitleMoreFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(FindForSafetyActivity.class);
            }
        });
    }

    /**
     * rl_title_more_class opens MyLibActivity; any other id falls through the switch without
     * action.
     */
    @OnClick({R.id.ly_title_back,R.id.iv_title_find,R.id.rl_title_more_class})
    public void bufferClick(View view) {
        switch (view.getId()) {
            case R.id.ly_title_back:
                finish();
                break;
            case R.id.rl_title_more_class:
                startActivity(MyLibActivity.class);
                break;
            case R.id.iv_title_find:
                startActivity(FindForSafetyActivity.class);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回安全文化首页
            if (hasNext) {
                safetyModel.getKnowledgeCategory();
                hasNext = false;
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews() {
    }
}
