/*
 * Shows a training plan's details across three tabs: description, a list of stages with their
 * courses, and the exam. On every resume, loadData posts the plan id with the user's request
 * fields. It then fills the header, builds the two-level stage and course list in
 * TrainCourseAdapter, and either fills or hides the exam panel. The planId and examId fields are
 * set from the response and from adapter callbacks, then read when a course or the exam is opened.
 * Joining the exam goes through PlanModel.ifCourseFinished, and its callback, registered in
 * initData, either opens the exam page or shows a toast.
 */
package dalbelia.com.aqsc.vm.train;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.TrainCourseAdapter;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.http.entity.TrainDetailBean;
import dalbelia.com.aqsc.http.entity.TrainPlan;
import dalbelia.com.aqsc.http.ok.CallBackUtil;
import dalbelia.com.aqsc.http.ok.OkhttpUtil;
import dalbelia.com.aqsc.utils.AppUtils;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.utils.DateUtil;
import dalbelia.com.aqsc.utils.ImageOptions;
import dalbelia.com.aqsc.utils.rbar.RxBarTool;
import dalbelia.com.aqsc.vm.classify.ClassDetailsActivity;
import dalbelia.com.aqsc.vm.exam.ExamWebActivity;
import dalbelia.com.aqsc.vm.plan.PlanModel;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.trinea.android.common.util.JsonUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class TrainDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindViews({R.id.tab1, R.id.tab2, R.id.tab3})
    List<TextView> tabs;
    @BindViews({R.id.v1, R.id.v2, R.id.v3})
    List<View> vline;
    @BindView(R.id.tv_des)
    TextView tvDes;

    @BindView(R.id.iv_coverImage)
    ImageView ivCoverImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_exam)
    RelativeLayout rlExam;
    @BindView(R.id.iv_exam)
    ImageView ivExam;
    @BindView(R.id.tv_exam_name)
    TextView tvExamName;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_pass_score)
    TextView tvPassScore;
    @BindView(R.id.tv_join_times)
    TextView tvJoinTimes;
    @BindView(R.id.tv_allow_times)
    TextView tvAllowTimes;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_join_exam)
    TextView tvJoinExam;
    @BindView(R.id.ll_tab3)
    LinearLayout llTab3;

    /**
     * 计划id
     */
    private int id;
    /**
     * Rebuilt from scratch on each loadData; it holds one TrainPlan per stage, with that stage's
     * courses attached as sub-items.
     */
    private List<MultiItemEntity> datas;

    @Override
    public void initBoot() {
        // Every bound field stays null until this bind runs, and initViews, loadData and onClick
        // all dereference them.
        ButterKnife.bind(activity);
        RxBarTool.setStatusBarColor(this, R.color.color_2282be);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_train_detail);
    }

    @Override
    public void initViews() {
        tvTitle.setText("培训班详情");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TrainCourseAdapter(datas);

        rvList.setAdapter(mAdapter);
        // When the adapter reports a parent stage id, it becomes planId, which is sent as
        // relationId when a course is opened; loadData seeds it with the first stage's id.
        mAdapter.setParentInterface(id -> planId = id);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MultiItemEntity item = mAdapter.getItem(position);
            switch (view.getId()) {
                // Only course items open the course page; if the tapped position holds a stage,
                // the instanceof check fails and nothing happens.
                case R.id.tv_start_study:
                    if (item instanceof TrainPlan.Course) {
                        TrainPlan.Course course = (TrainPlan.Course) item;
                        Bundle bundle = new Bundle();
                        bundle.putString("front_img", "https://file.learning.example" + course.getFrontImage());//课程图片
                        bundle.putInt("course_id", course.getId());//课程id
                        bundle.putString("class_name", course.getName());
                        bundle.putString("type", "2");
                        bundle.putString("relationId",planId+"");
                        startActivity(ClassDetailsActivity.class, bundle);
                    }
                    break;
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        // id is read only from the extras. Without them, id keeps its default of 0 and is sent as
        // "0".
        if (bundle != null) {
            id = bundle.getInt("id");
        }

        // Both detail callbacks are empty; here the model is used only for the course-finished
        // check.
        planModel = new PlanModel(activity, new PlanModel.PlanDetailsInterface() {
            @Override
            public void planDetails() {

            }

            @Override
            public void planDetailsTab() {

            }
        });
        planModel.setPlanCourseFinishInterface(new PlanModel.PlanCourseFinishInterface() {
            @Override
            public void result(int finished) {
                // With 1, the exam opens using examId from the latest response, which stays 0 if
                // no response ever had exam info; 0 shows a not-finished toast; any other value
                // does nothing.
                if(finished==1){
                    Bundle bundle = new Bundle();
                    bundle.putInt(Constant.ACTIVITY_TYPE,Constant.ACTIVITY_TYPE_CLASS_PLAN_EXAM);
                    bundle.putInt("exam_assign_id",examId);
                    startActivity(ExamWebActivity.class, bundle);
                }else if(finished==0){
                    showToast("您还未完成全部课程");
                }

            }
        });
    }

    @Override
    public void initEvents() {

    }

    private TrainCourseAdapter mAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume makes the screen reflect changes made on pages opened from it;
        // loadData replaces datas, so stages are not duplicated.
        loadData();
    }

    /**
     * planId is the stage sent as relationId when a course opens; examId is the exam assignment id
     * passed to the exam page.
     */
    private int planId,examId;
    private PlanModel planModel;

    private void loadData() {
        datas = new ArrayList<>();

        Map<String, String> params = new HashMap<>();

        // The request identity fields come from DataUtils; uid and planId are sent as decimal
        // strings.
        params.put("domain", DataUtils.getDomain());
        params.put("codon", DataUtils.getMD5());
        params.put("uid", DataUtils.getUid() + "");

        params.put("planId", id + "");

        OkhttpUtil.okHttpPost("https://learning.example/appLearnPlan/appLearnPlanDetail.action", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                showToast("加载失败");
            }

            @Override
            public void onResponse(String response) {
                Log.e("培训班详情", response);
                // A reply that fails to parse gives null and is dropped without any message,
                // unlike a network failure, which shows a toast.
                TrainDetailBean data = JsonUtils.parseObject(response, TrainDetailBean.class);
                if (data == null) {
                    return;
                }
                // Any code other than 1 also leaves the screen unchanged and shows nothing.
                if (data.getCode() == 1) {
                    TrainDetailBean.DataBean learnPlan = data.getData();
                    if (learnPlan == null) {
                        return;
                    }
                    ImageLoader.getInstance().displayImage("https://file.learning.example" + learnPlan.getCoverImage(), ivCoverImage, ImageOptions.getHomeIconOptions());
                    tvName.setText(learnPlan.getName());
                    tvTime.setText(learnPlan.getBeginTime() + "至" + learnPlan.getEndTime());
                    tvDuration.setText(learnPlan.getLearnTime() + "课时    " + "已完成:" + learnPlan.getFinishedLearnTime() + "课时");

                    // Appending ":00" adds a seconds field so endTime lines up with the yyyy-MM-dd
                    // HH:mm:ss current time before AppUtils.compareDate; a result of 1 is one of
                    // the two conditions for allowing the exam.
                    int endCompare = AppUtils.compareDate(learnPlan.getEndTime()+":00", DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));


                    TrainDetailBean.DataBean.ExamInfo examInfo = learnPlan.getExamInfo();
                    tvDes.setText("课程介绍:" + learnPlan.getDescription());
                    List<TrainPlan> trainPlans = learnPlan.getLearnPlanStageVoList();
                    if (trainPlans != null && trainPlans.size() > 0) {
                        // Each stage becomes an expandable parent with its courses as sub-items,
                        // and stages without courses are still listed.
                        for (TrainPlan plan:trainPlans) {
                            List<TrainPlan.Course> courses = plan.getCourseVoList();
                            if (courses != null && courses.size() > 0) {
                                for (TrainPlan.Course course: courses) {
                                    plan.addSubItem(course);
                                }
                            }
                            datas.add(plan);
                        }
                        // setIsJoin is reached only when there is at least one stage, while the
                        // button-hiding check below runs either way.
                        if(learnPlan.getWeatherJoin()==1 && endCompare==1){
                            mAdapter.setIsJoin(1);
                        }

                        mAdapter.setNewData(datas);
                        // Expanding position 0 opens the first stage, and its id becomes the
                        // default planId until the adapter reports another parent.
                        mAdapter.expand(0);
                        MultiItemEntity parentItem = mAdapter.getItem(0);
                        if (parentItem instanceof TrainPlan) {
                            planId = ((TrainPlan) parentItem).getId();
                        }
                    }
                    // The same condition negated: the join button stays visible only when
                    // weatherJoin is 1 and compareDate returned 1.
                    if(learnPlan.getWeatherJoin()!=1  || endCompare!=1){
                        tvJoinExam.setVisibility(View.GONE);
                    }

                    // Without exam info, the exam tab is hidden and examId keeps its previous
                    // value.
                    if (examInfo != null) {
                        examId = examInfo.getAssignInfoId();
                        tvExamName.setText(examInfo.getPaperName());
                        tvHour.setText("时长:" + examInfo.getDuration() + "分钟");
                        tvPassScore.setText("及格分:" + examInfo.getPassScore() + "分");
                        tvJoinTimes.setText("参与次数:" + examInfo.getTestTimes());
                        tvAllowTimes.setText("允许次数:" + examInfo.getAllowTimes());
                        tvTotalScore.setText("总分:" + examInfo.getTotalScore() + "分");
                        tvResult.setText("成绩:" + examInfo.getScore() + "分");
                    }else{
                        llTab3.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_title_back, R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.tv_join_exam})
    public void onClick(View view) {
        // Each tab shows exactly one of tvDes, rvList and rlExam and hides the other two.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.ll_tab1:
                tabChange(0);
                rvList.setVisibility(View.GONE);

                rlExam.setVisibility(View.GONE);

                tvDes.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_tab2:
                tabChange(1);
                tvDes.setVisibility(View.GONE);
                rlExam.setVisibility(View.GONE);
                rvList.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_tab3:
                tabChange(2);
                tvDes.setVisibility(View.GONE);
                rvList.setVisibility(View.GONE);
                rlExam.setVisibility(View.VISIBLE);
                break;
            // The check passes the plan id, not planId, and its answer arrives in the
            // PlanCourseFinishInterface set in initData, which decides between opening the exam
            // and a toast.
            case R.id.tv_join_exam:
                //检查课程是否完成
                planModel.ifCourseFinished(id);
                break;
        }
    }

    /**
     * Resets all three tabs to black with their lines hidden, then highlights only index; index
     * must be 0 to 2, since tabs and vline each hold three views.
     */
    private void tabChange(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(getResources().getColor(R.color.black));
            vline.get(i).setVisibility(View.GONE);
        }
        tabs.get(index).setTextColor(getResources().getColor(R.color.color_3494ce));
        vline.get(index).setVisibility(View.VISIBLE);
    }
}
