/*
 * Home screen fragment that shows notices, a list of trainings or courses, and a course banner,
 * and turns taps into activity launches that mostly require a logged-in user. onCreateView binds
 * the annotated fields after the base class builds the view; initViews creates the three adapters
 * and wires their item clicks, and initData styles the title and loads notices once. Each onResume
 * reloads courses, and, for a logged-in user, trainings; the network callbacks fill the adapters,
 * with rvTrain showing trainAdapter or courseAdapter depending on login state. A tap on
 * rl_title_more goes through a camera permission check before the scanner opens.
 */
package dalbelia.com.aqsc.vm.main.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.CourseAdapter;
import dalbelia.com.aqsc.adapter.NoticeAdapter;
import dalbelia.com.aqsc.adapter.TrainAdapter;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.constant.ConstantNotice;
import dalbelia.com.aqsc.http.entity.CourseBean;
import dalbelia.com.aqsc.http.entity.Notice;
import dalbelia.com.aqsc.http.entity.TrainBean;
import dalbelia.com.aqsc.http.ok.CallBackUtil;
import dalbelia.com.aqsc.http.ok.OkhttpUtil;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.utils.ImageOptions;
import dalbelia.com.aqsc.utils.titlebar.SysBarUtils;
import dalbelia.com.aqsc.vm.classify.ClassDetailsActivity;
import dalbelia.com.aqsc.vm.exam.ExamWebActivity;
import dalbelia.com.aqsc.vm.exam.MyExamActivity;
import dalbelia.com.aqsc.vm.find.view.FindActivity;
import dalbelia.com.aqsc.vm.login.LoginActivity;
import dalbelia.com.aqsc.vm.message.MessageDetailsActivity;
import dalbelia.com.aqsc.vm.message.MsgListActivity;
import dalbelia.com.aqsc.vm.plan.StudyPlanActivity;
import dalbelia.com.aqsc.vm.scan.ScanActivity;
import dalbelia.com.aqsc.vm.study.MyStudyActivity;
import dalbelia.com.aqsc.vm.train.OpenCourseActivity;
import dalbelia.com.aqsc.vm.train.TrainDetailActivity;
import dalbelia.com.aqsc.vm.train.TrainListActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.trinea.android.common.base.CommonFragment;

import com.dalbelia.bannerlibrary.ConvenientBanner;
import com.dalbelia.bannerlibrary.holder.CBViewHolderCreator;
import com.dalbelia.bannerlibrary.holder.Holder;
import com.dalbelia.bannerlibrary.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class HomeFragment extends CommonFragment implements View.OnClickListener,EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Created in initBoot and cleared and refilled by every good course answer, so it holds at
     * most five banner image URLs.
     */
    private List<String> imgUrls;
    private ConvenientBanner homeBanner;
    /**
     * Last course list received; the banner click indexes it by page position, which works because
     * imgUrls is built from its first five entries in the same order.
     */
    private List<CourseBean.DataBean> datas;
    @BindView(R.id.et_home_search)
    EditText etHomeSearch;
    /**
     * Shared loader used by every LocalImageHolderView to show the banner images.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.iv_title_more)
    ImageView ivTitleMore;
    @BindView(R.id.rl_title_more)
    RelativeLayout rlTitleMore;
    @BindView(R.id.v_bar)
    View vBar;
    @BindView(R.id.ly_home_study)
    LinearLayout lyHomeStudy;
    @BindView(R.id.ly_home_my_text)
    LinearLayout lyHomeMyTest;
    @BindView(R.id.ly_home_my_plan)
    LinearLayout lyHomeMyPlan;
    @BindView(R.id.ly_home_my_exam)
    LinearLayout lyHomeMyExam;
    @BindView(R.id.rl_home_search)
    RelativeLayout rlHomeSearch;
    @BindView(R.id.rv_train)
    RecyclerView rvTrain;
    private TrainAdapter trainAdapter;
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    private NoticeAdapter noticeAdapter;
    @BindView(R.id.tv_msg_more)
    TextView tvMsgMore;
    @BindView(R.id.tv_train_more)
    TextView tvTrainMore;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.rl_course)
    RelativeLayout rlCourse;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.ly_home_open_course)
    LinearLayout ly_home_open_course;
    private CourseAdapter courseAdapter;
    /**
     * Set in onCreateView and released in onDestroyView; it is what clears the bound fields when
     * the view goes away.
     */
    Unbinder unbinder;

    @Override
    public View bootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the root element's layout params in fragment_home are
        // not applied here; the base class decides how the view gets attached.
        return inflater.inflate(R.layout.fragment_home, null, false);
    }

    @Override
    public void initBoot() {
        // The list has to exist before a course answer arrives, because getCourse clears it rather
        // than creating it.
        imgUrls = new ArrayList<>();
    }

    @Override
    public void initViews() {
        // homeBanner has no @BindView and is looked up here; rlHomeSearch and etHomeSearch are
        // also bound fields, and these lines overwrite them with findView lookups.
        homeBanner = (ConvenientBanner) findView(R.id.home_banner);
        rlHomeSearch = (RelativeLayout) findView(R.id.rl_home_search);
        etHomeSearch = (EditText) findView(R.id.et_home_search);
        // rvMsg is a bound field, so this method relies on the binding in onCreateView having
        // already run; nested scrolling is turned off so the list does not run its own nested
        // scroll.
        rvMsg.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMsg.setNestedScrollingEnabled(false);
        noticeAdapter = new NoticeAdapter();
        rvMsg.setAdapter(noticeAdapter);
        // Unlike the train and course lists, opening a notice needs no login; the detail screen
        // receives the notice id and type 1.
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("message_id", noticeAdapter.getItem(position).getId());
                bundle.putInt("type", 1);
                startActivity(MessageDetailsActivity.class, bundle);
            }
        });

        // No adapter is set on rvTrain here; getTrainData or getCourse attaches trainAdapter or
        // courseAdapter once data arrives.
        rvTrain.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTrain.setNestedScrollingEnabled(false);
        trainAdapter = new TrainAdapter();
        trainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Logged-out users are sent to login instead of to the training detail screen.
                if (!DataUtils.checkUser()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("id", trainAdapter.getItem(position).getId());
                startActivity(TrainDetailActivity.class, bundle);
            }
        });
        courseAdapter = new CourseAdapter();
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DataUtils.checkUser()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                // The relative front image path is prefixed with the file host, and type "99" is
                // passed along with the course id, the same values the banner click sends.
                bundle.putString("front_img", "https://file.training.example" + courseAdapter.getItem(position).getFrontImg());
                bundle.putInt("course_id", courseAdapter.getItem(position).getCourseId());
                bundle.putString("type", "99");
                startActivity(ClassDetailsActivity.class, bundle);

            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSystemBarColor(activity, vBar);
        tvTitle.setText(R.string.main_home);
        // INVISIBLE rather than GONE keeps the back icon's space, so the title stays where it is.
        ivTitleBack.setVisibility(View.INVISIBLE);
        // Handing focus to the banner at start means etHomeSearch does not hold it when the screen
        // opens.
        homeBanner.setFocusable(true);
        homeBanner.setFocusableInTouchMode(true);
        homeBanner.requestFocus();
        // Notices load only here, while trainings and courses reload on every onResume.
        getNotice();
    }


    /**
     * Requests the first page of three trainings for the current user; called only from onResume
     * when a user is logged in. The uid is sent as text, and a failed request is ignored, leaving
     * the views as they were.
     */
    private void getTrainData() {
        Map<String, String> params = new HashMap<>();
        params.put("domain", DataUtils.getDomain());
        params.put("codon", DataUtils.getMD5());
        params.put("uid", "" + DataUtils.getUid());
        params.put("page", "1");
        params.put("pageSize", "3");
        OkhttpUtil.okHttpPost("https://training.example/appLearnPlan/appSelectLearnPlanList.action", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.e("培训班", response);
                TrainBean trainBean = parseObject(response, TrainBean.class);
                // Success here is getCode() == 1, while notices and courses check getResult(). An
                // answer that arrives after onDestroyView finds no view to show it in.
                if (getView() == null || trainBean == null || !(trainBean.getCode() == 1)) {
                    return;
                }
                List<TrainBean.DataBean> data = trainBean.getData();
                // A missing or empty list leaves rlCourse and rvTrain unchanged. Once this list
                // fills rvTrain, an empty course answer no longer hides rlCourse.
                if (data != null && data.size() > 0) {
                    rlCourse.setVisibility(View.VISIBLE);
                    rvTrain.setAdapter(trainAdapter);
                    trainAdapter.setNewData(data);
                }
            }
        });

    }

    //通知公告
    private void getNotice() {
        // Asks for the notice list and shows at most the first three; a failed request is ignored,
        // while a bad or empty answer hides rlNotice.
        Map<String, String> params = new HashMap<>();
        params.put("domain", DataUtils.getDomain());
        params.put("codon", DataUtils.getMD5());
        params.put("uid", "" + DataUtils.getUid());
        // A fresh list per call, captured by the callback, so reloading does not add to notices
        // shown earlier.
        final List<Notice.DataBean> shownNotices = new ArrayList<>();
        OkhttpUtil.okHttpPost("https://training.example/appNotice/getNoticeList.action", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.e("通知公告", response);
                // Unlike the other two callbacks, the view check comes before parsing, so an
                // answer for a destroyed view is not parsed at all.
                if (getView() == null) {
                    return;
                }
                Notice notice = parseObject(response, Notice.class);
                if (notice != null && notice.getResult() == 1) {
                    if (notice == null || !(notice.getResult() == 1)) {
                        return;
                    }

                    List<Notice.DataBean> noticeList = notice.getDataList();
                    if (noticeList != null && noticeList.size() > 0) {
                        // Only indexes 0 to 2 are added: a list of five notices shows its first
                        // three, and a list of two shows both.
                        for (int i = 0; i < noticeList.size(); i++) {
                            if (i < 3)
                                shownNotices.add(noticeList.get(i));
                        }
                        rlNotice.setVisibility(View.VISIBLE);
                        noticeAdapter.setNewData(shownNotices);
                    } else {
                        // An empty list and a failed result both hide the section rather than
                        // showing it empty.
                        rlNotice.setVisibility(View.GONE);
                    }
                } else {
                    rlNotice.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Requests the first page of three open courses; uid is sent only when a user is logged in.
     * The answer feeds the banner in every case, and rvTrain only for logged-out users.
     */
    private void getCourse() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "3");
        if (DataUtils.checkUser()){
            params.put("uid", "" + DataUtils.getUid());
        }
        OkhttpUtil.okHttpPost("https://training.example/appRes/getOpenCourse.action", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.e("课程", response);
                CourseBean courseBean = parseObject(response, CourseBean.class);
                if (getView() == null || courseBean == null || !(courseBean.getResult() == 1)) {
                    return;
                }
                // Replaced on every good answer, so the banner click always indexes the newest
                // list.
                datas = courseBean.getDataList();
                // With no courses, the static ivBanner image replaces the banner, and the course
                // section is hidden unless it holds a logged-in user's training list.
                if (datas == null || datas.size() <= 0) {
                    ivBanner.setVisibility(View.VISIBLE);
                    // A logged-in user's training list, once rvTrain holds trainAdapter, keeps
                    // rlCourse visible; in every other case it is hidden.
                    if (!DataUtils.checkUser() || rvTrain.getAdapter() != trainAdapter) {
                        rlCourse.setVisibility(View.GONE);
                    }
                    return;
                }
                ivBanner.setVisibility(View.GONE);
                // For a logged-in user, rvTrain is left to the training list, and courses only
                // supply banner images.
                if (!DataUtils.checkUser()){
                    rvTrain.setAdapter(courseAdapter);
                    courseAdapter.setNewData(datas);
                }

                imgUrls.clear();
                // Only indexes 0 to 4 are used: seven courses give five banner URLs, and three
                // courses give three.
                for (int i = 0; i < datas.size(); i++) {
                    if (i < 5)
                        imgUrls.add("https://file.training.example" + datas.get(i).getFrontImg());
                }
                // Runs on every good answer, so each onResume sets the banner pages again and
                // restarts turning.
                intoConvenientBanner(imgUrls);
            }
        });
    }

    /**
     * One holder per banner page: createView makes an ImageView that stretches its image to fill
     * the page, and UpdateUI loads the page's URL into it. The class is an inner class so that it
     * can use the fragment's imageLoader.
     */
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            imageLoader.displayImage(data, imageView, ImageOptions.getHomeBannerDefaultOptions());
        }
    }

    private void intoConvenientBanner(List<String> imgs) {
        // The creator supplies a new holder for each page, and imgs gives one page per URL; the
        // indicator array pairs the normal and focused dot drawables.
        homeBanner.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, imgs)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});

        homeBanner.startTurning(2000);
        // The position is used directly as an index into datas; logged-out users are sent to login
        // instead.
        homeBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (DataUtils.checkUser()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("front_img", "https://file.training.example" + datas.get(position).getFrontImg());
                    bundle.putInt("course_id", datas.get(position).getCourseId());
                    bundle.putString("type", "99");
                    startActivity(ClassDetailsActivity.class, bundle);
                } else {
                    startActivity(LoginActivity.class);
                }


            }
        });
    }

    @Override
    public void initEvents() {
        // Set here by hand because the search field is not among the @OnClick ids; a logged-out
        // user is sent to login.
        etHomeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DataUtils.checkUser()) {
                    startActivity(FindActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });

    }

    /**
     * The same ten ids get listeners in the binder, so each tap arrives here. A logged-in user
     * gets the screen for each id, and rl_title_more goes through the camera check. A logged-out
     * user can still open the open course list, from ly_home_open_course or tv_train_more, and the
     * message list; every other id leads to login.
     */
    @OnClick({R.id.ly_home_open_course, R.id.tv_train_more,R.id.ly_home_study, R.id.ly_home_my_text, R.id.ly_home_my_plan, R.id.ly_home_my_exam, R.id.rl_title_more, R.id.ly_home_notice, R.id.ly_home_train, R.id.tv_msg_more})
    @Override
    public void onClick(View view) {
        if (DataUtils.checkUser()) {
            switch (view.getId()) {
                case R.id.ly_home_open_course:
                    startActivity(OpenCourseActivity.class);
                    break;
                case R.id.ly_home_train:
                    startActivity(TrainListActivity.class);
                    break;
                case R.id.ly_home_study:
                    startActivity(MyStudyActivity.class);
                    break;
                case R.id.ly_home_my_text:
                    Bundle bundle = new Bundle();
                    bundle.putInt("activity_type", Constant.ACTIVITY_TYPE_MY_TEST);
                    startActivity(ExamWebActivity.class, bundle);
                    break;
                case R.id.ly_home_my_plan:
                    startActivity(StudyPlanActivity.class);
                    break;
                case R.id.ly_home_my_exam:
                    startActivity(MyExamActivity.class);
                    break;
                case R.id.tv_msg_more:
                    startActivity(MsgListActivity.class);
                    break;
                case R.id.tv_train_more:
                    startActivity(TrainListActivity.class);
                    break;
                case R.id.rl_title_more:
                    cameraTask(R.id.rl_title_more);
                    break;
                case R.id.ly_home_notice:
                    startActivity(MsgListActivity.class);
                    break;
                default:
                    break;

            }
        } else {
            switch (view.getId()) {
                case R.id.ly_home_open_course:
                    startActivity(OpenCourseActivity.class);
                    break;
                case R.id.tv_msg_more:
                    startActivity(MsgListActivity.class);
                    break;
                case R.id.tv_train_more:
                    startActivity(OpenCourseActivity.class);
                    break;
                default:
                    startActivity(LoginActivity.class);
                    break;
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens after super has built the view, since the view it returns is what the
        // lookups search.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null; the network callbacks check getView() first so
        // that a late answer does not reach them.
        unbinder.unbind();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and, when all are granted, runs the @AfterPermissionGranted method
        // for this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Runs once the camera request is granted and retries the same scan action the tap started.
     */
    @AfterPermissionGranted(Constant.REQUEST_CAMERA_PERM)
    public void scanTask() {
        cameraTask(R.id.rl_title_more);
    }

    /**
     * With the camera permission, the scanner is started through the host activity, so its result
     * goes to the activity's onActivityResult rather than this fragment's; only rl_title_more has
     * an action. Without it, the permission is requested with a rationale text, and scanTask
     * resumes on grant.
     */
    public void cameraTask(int viewId) {
        // Have permission, do the thing!
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.CAMERA)) {
            switch (viewId) {
                case R.id.rl_title_more:
                    Intent intent = new Intent(activity, ScanActivity.class);
                    getActivity().startActivityForResult(intent, Constant.REQUEST_CODE);
                    break;
                default:
                    break;
            }

        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(this, ConstantNotice.CAMERA_PERMISSION,
                    Constant.REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
        }
    }

    /**
     * Left empty because scanTask, through its annotation, already handles the grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the settings dialog, with the same request code; an
        // ordinary denial does nothing, so the next tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this, ConstantNotice.CAMERA_PERMISSION_QUESTION)
                    .setTitle(ConstantNotice.PERMISSION_REQ)
                    .setPositiveButton(ConstantNotice.PERMISSION_OK)
                    .setNegativeButton(ConstantNotice.PERMISSION_NO, null /* click listener */)
                    .setRequestCode(Constant.REQUEST_CAMERA_PERM)
                    .build()
                    .show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so logging in or out elsewhere changes the section title and
        // what loads when the user returns.
        if (DataUtils.checkUser()) {
            tvCourse.setText("培训班推荐");
            getTrainData();
        } else {
            tvCourse.setText("课程推荐");
        }
        // Courses reload on every resume, whatever the login state, because they also fill the
        // banner.
        getCourse();
    }
}
