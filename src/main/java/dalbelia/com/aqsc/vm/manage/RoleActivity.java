/*
 * Shows one person's account details read-only: user name, name, id card, department, post, roles
 * and whether the person is a manager. initBoot binds the views and builds a ManageModel with a
 * callback that copies the model's role data into them. initData then reads the user name from the
 * bundle and asks the model for that user. initData uses manageModel, so initBoot has to run
 * before it.
 */
package dalbelia.com.aqsc.vm.manage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.utils.titlebar.SysBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RoleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_role);
    }

    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.rb_item_yes)
    RadioButton rbItemYes;
    @BindView(R.id.rb_item_no)
    RadioButton rbItemNo;
    @BindView(R.id.tv_role)
    TextView tvRole;
    /**
     * Set from the "user_name" bundle entry and sent together with DataUtils.getTid() in the
     * lookup.
     */
    private String userName;
    private ManageModel manageModel;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initBoot() {
        ButterKnife.bind(activity);
        manageModel = new ManageModel(activity, new ManageModel.RoleInfoInterface() {
            @Override
            public void roleInfo() {
                // Each line reads getRoleData() afresh, so the views show whatever data the model
                // holds when roleInfo runs.
                tvUsername.setText(manageModel.getRoleData().getUserName());
                tvName.setText(manageModel.getRoleData().getName());
                tvIdCard.setText(manageModel.getRoleData().getIdCard());
                tvDept.setText(manageModel.getRoleData().getDeptName());
                tvPost.setText(manageModel.getRoleData().getPostName());
                // Exactly one radio button stays visible. isManager 1 checks yes and hides no; any
                // other value, say 0, checks no and hides yes.
                if (manageModel.getRoleData().getIsManager() == 1) {
                    rbItemYes.setChecked(true);
                    rbItemNo.setVisibility(View.GONE);
                } else {
                    rbItemNo.setChecked(true);
                    rbItemYes.setVisibility(View.GONE);
                }
                tvRole.setText(manageModel.getRoleData().getRoles());
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSystemBarColor(activity, R.color.color_2282be);
        tvTitle.setText("人员信息");
        setUserName(bundle.getString("user_name"));
        manageModel.getUserInfo(DataUtils.getTid(), userName);
    }

    @Override
    public void initEvents() {
        // The back area closes the screen without setting a result.
        lyTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
