/*
 * Builds the "more" tab: it sets up the title bar, shows nine menu entries in a four-column grid,
 * and sends each tap, by the entry's type, to another screen. Some entries open plain activities.
 * Others check manager and feature flags from DataUtils, or pass a web address built from domain,
 * md5 and uid. The camera entry goes through EasyPermissions. cameraTask asks for the permission,
 * the result is forwarded back from onRequestPermissionsResult, and cameraTask runs again once the
 * permission is granted. View fields are bound in onCreateView and cleared in onDestroyView.
 */
package dalbelia.com.aqsc.vm.main.fragment;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.MoreMenuAdapter;
import dalbelia.com.aqsc.base.BaseOrganizationActivity;
import dalbelia.com.aqsc.base.WebActivity;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.constant.ConstantNotice;
import dalbelia.com.aqsc.entity.MenuEntity;
import dalbelia.com.aqsc.utils.BaseToast;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.utils.titlebar.SysBarUtils;
import dalbelia.com.aqsc.vm.census.CensusListActivity;
import dalbelia.com.aqsc.vm.exam.ExamWebActivity;
import dalbelia.com.aqsc.vm.more.FaceWebActivity;
import dalbelia.com.aqsc.vm.more.InvestigationListActivity;
import dalbelia.com.aqsc.vm.more.competition.CompetitionListActivity;
import dalbelia.com.aqsc.vm.read.ScanOfficeActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.trinea.android.common.base.CommonFragment;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 功能：更多
 */
public class MoreFragment extends CommonFragment implements EasyPermissions.PermissionCallbacks {
    /**
     * Set in onCreateView and used once in onDestroyView to null the view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.v_bar)
    View vBar;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_more)
    ImageView ivTitleMore;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.rv_more_menu)
    RecyclerView rvMoreMenu;
    //1.数据
    public List<MenuEntity> menus=new ArrayList<>();
    //2.适配器
    private MoreMenuAdapter moreMenuAdapter;
    /**
     * Four spans, so the nine entries form rows of 4, 4 and 1.
     */
    private GridLayoutManager mgr;

    @Override
    public View bootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_consult, null, false);
    }

    @Override
    public void initBoot() {
        ButterKnife.bind(activity);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initData(Bundle bundle) {
        // Uses vBar and the other bound fields, so the views must be bound before initData runs.
        SysBarUtils.setSystemBarColor(activity,vBar);
        tvTitle.setText(R.string.more_title);
        // INVISIBLE keeps the back icon's space in the title row, while GONE drops the more icon
        // entirely.
        ivTitleBack.setVisibility(View.INVISIBLE);
        ivTitleMore.setVisibility(View.GONE);
        //初始化菜单
        initMenu();
    }

    /**
     * One entry per case of the switch below. Types must match the case labels.
     */
    private void initMenu() {
        //1图标,2.title,3.类型
        menus.clear();
        // Each list position matches its type here, but taps are routed by getType(), so
        // reordering entries still opens the right screen.
        menus.add(new MenuEntity(R.mipmap.ico_more_zwlx,"自我练习",0));
        menus.add(new MenuEntity(R.mipmap.ico_more_sbrz,"设备身份认证证书",1));
        menus.add(new MenuEntity(R.mipmap.ico_more_dctj,"调查统计",2));
        menus.add(new MenuEntity(R.mipmap.ico_more_zzjg,"组织人员结构",3));
        menus.add(new MenuEntity(R.mipmap.ico_more_dcsj,"调查数据列表",4));
        menus.add(new MenuEntity(R.mipmap.ico_more_lwkq,"劳务考勤",5));
        menus.add(new MenuEntity(R.mipmap.ico_more_aqxj,"安全巡检",6));
        menus.add(new MenuEntity(R.mipmap.ico_more_jkwj,"健康问卷",7));
        menus.add(new MenuEntity(R.mipmap.ico_more_jslb,"竞赛列表",8));

        //3.定义布局管理者
        mgr = new GridLayoutManager(activity, 4);
        //4.设置布局管理者
        rvMoreMenu.setLayoutManager(mgr);
        // The listener reads this fragment's menus list at the adapter's position, so the adapter
        // must list the same entries in the same order.
        moreMenuAdapter = new MoreMenuAdapter(activity, menus);
        moreMenuAdapter.setMenuItemClickListener(new MoreMenuAdapter.MenuItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A type with no matching case does nothing.
                switch(menus.get(position).getType()){

                    case 0:     //自我练习
                        Bundle exerciseBundle=new Bundle();
                        // Under the "activity_type" key, ExamWebActivity is told to open in
                        // self-practice mode.
                        exerciseBundle.putInt("activity_type",Constant.ACTIVITY_TYPE_MY_TEST);
                        startActivity(ExamWebActivity.class,exerciseBundle);
                        break;
                    case 1:     //设备身份认证证书
                        // Scanning waits for the camera permission, which cameraTask requests if
                        // it is missing.
                        cameraTask();

                        break;
                    case 2:     //调查统计
                        // Only an exact 1 counts as manager; any other value shows the toast.
                        if(DataUtils.getIsManager()==1){
                            startActivity(CensusListActivity.class);
                        }else{
                            BaseToast.showToast(activity,"非管理员无法查看！");
                        }
                        break;
                    case 3:     //组织人员结构
                        if(DataUtils.getIsManager()==1){
                            Bundle bundle=new Bundle();
                            String domain = DataUtils.getDomain();
                            String md5 = DataUtils.getMD5();
                            int uid = DataUtils.getUid();
                            // Query is built by plain concatenation, e.g. domain "3" and uid 1
                            // give "?domain=3&codon=<md5>&uid=1".
                            final String question_url="https://aqsc-portal.example/appManage/appDeptTree.action"+"?domain="+domain+"&codon="+md5+"&uid="+uid;
                            // The built address is handed over under the "question_url" key.
                            bundle.putString("question_url",question_url);
                            startActivity(BaseOrganizationActivity.class,bundle);
                        }else{
                            BaseToast.showToast(activity,"非管理员无法查看！");
                        }
                        break;
                    case 4:     //调查数据列表
                        startActivity(InvestigationListActivity.class);
                        break;
                    case 5:     //劳务考勤
                        if(DataUtils.getIsManager()==1){
                            // Two gates apply: the user must be a manager and the attendance flag
                            // must be nonzero, and each failure has its own toast.
                            if(DataUtils.getKq()!=0){
                                String domain = DataUtils.getDomain();
                                String md5 = DataUtils.getMD5();
                                int uid = DataUtils.getUid();
                                String query= "domain="+ domain +"&codon="+ md5 +"&uid="+ uid;
                                // For example, domain "3" and uid 1 give the attendance endpoint
                                // followed by "?domain=3&codon=<md5>&uid=1".
                                String url= "https://aqsc-portal.example/appFace/index.action"+"?"+query;
                                Bundle bundle=new Bundle();
                                // FaceWebActivity gets both a title and an address, unlike case 7,
                                // which passes only an address.
                                bundle.putString("activity_title","劳务考勤");
                                bundle.putString("question_url",url);
                                startActivity(FaceWebActivity.class,bundle);
                            }else{
                                BaseToast.showToast(activity,"没有权限！");
                            }

                        }else{
                            BaseToast.showToast(activity,"非管理员无法查看！");
                        }

                        break;
                    case 6:     //安全巡检
                        if(DataUtils.getIsManager()==1){
                            // Same shape as case 5, with the patrol flag as the gate and a
                            // different endpoint and title.
                            if(DataUtils.getXj()!=0){
                                String domain = DataUtils.getDomain();
                                String md5 = DataUtils.getMD5();
                                int uid = DataUtils.getUid();
                                String query= "domain="+ domain +"&codon="+ md5 +"&uid="+ uid;
                                String url="https://aqsc-portal.example/appSafety/index.action"+"?"+query;
                                Bundle bundle=new Bundle();
                                bundle.putString("activity_title","安全巡检");
                                bundle.putString("question_url",url);
                                startActivity(FaceWebActivity.class,bundle);
                            }else{
                                BaseToast.showToast(activity,"没有权限！");
                            }
                        }else{
                            BaseToast.showToast(activity,"非管理员无法查看！");
                        }
                        break;
                    case 7:     //健康问卷
                        // This case has no manager check. These locals sit in the switch's own
                        // scope, not in a block, so another case declaring domain, md5, uid, query
                        // or bundle at that level would not compile.
                        String domain = DataUtils.getDomain();
                        String md5 = DataUtils.getMD5();
                        int uid = DataUtils.getUid();
                        String query= "domain="+ domain +"&codon="+ md5 +"&uid="+ uid;
                        Bundle bundle=new Bundle();
                        // The uid goes into the query twice, once as userId and once inside
                        // query.
                        final String question_url= "https://aqsc-portal.example/appHealth/healthFill.action?userId="+ DataUtils.getUid()+"&" +query;
                        bundle.putString("question_url",question_url);
                        // No "activity_title" is passed here.
                        startActivity(WebActivity.class,bundle);
                        break;
                    case 8:     //竞赛列表
                        startActivity(CompetitionListActivity.class);
                        break;
                }

            }
        });
        // The adapter is attached after the layout manager and click listener are in place.
        rvMoreMenu.setAdapter(moreMenuAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view from super and keeps the unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the six view fields; unbinding the same binding twice throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, EasyPermissions would never call onPermissionsDenied or rerun
        // cameraTask.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this); //将结果转发给EasyPermissions
    }

    /**
     * On a grant for this request code, EasyPermissions calls cameraTask again, which is why
     * onPermissionsGranted does nothing itself.
     */
    @AfterPermissionGranted(Constant.REQUEST_CAMERA_PERM) //权限申请成功
    public void cameraTask() {
        // The permission is checked on every call, so a user who already granted it goes straight
        // to scanning.
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.CAMERA)) {
            //有相机访问权限
            startActivity(ScanOfficeActivity.class);
        } else {
            // The CAMERA_PERMISSION text is shown as the rationale when the system asks for one,
            // and the result comes back under REQUEST_CAMERA_PERM.
            EasyPermissions.requestPermissions(this, ConstantNotice.CAMERA_PERMISSION,
                    Constant.REQUEST_CAMERA_PERM,Manifest.permission.CAMERA);
        }
    }

    //授予权限
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    //拒绝权限
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Once the user has chosen never to be asked again, no request prompt can appear, so the
        // user is pointed to the app settings instead; an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //如果已勾选再也不提示此权限
            //弹出系统对话框
            new AppSettingsDialog.Builder(this, ConstantNotice.CAMERA_PERMISSION_QUESTION).setTitle(ConstantNotice.PERMISSION_REQ).setPositiveButton(ConstantNotice.PERMISSION_OK).setNegativeButton(ConstantNotice.PERMISSION_NO, null).setRequestCode(Constant.REQUEST_CAMERA_PERM).build().show();
        }
    }
}
