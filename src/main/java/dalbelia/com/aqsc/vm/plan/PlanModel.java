/*
 * Fetches study plan data from the training server, stores the parsed rows in lists held by the
 * model, and reports back through one of four callback interfaces. Each constructor serves one
 * screen: the first prepares the plan list and its listener, the second prepares the stage and
 * course lists and their listener. Every request goes through sendPost, which shows the loading
 * dialog when the request starts and dismisses it when it finishes. A successful stage-list
 * response starts a second request for the first stage's courses. The exam-info and
 * exam-eligibility requests read JSON fields directly and need their listeners set through the
 * setters first.
 */
package dalbelia.com.aqsc.vm.plan;

import android.content.Context;

import dalbelia.com.aqsc.base.BaseModel;
import dalbelia.com.aqsc.http.HttpHandler;
import dalbelia.com.aqsc.http.entity.IfCourseFinishedReq;
import dalbelia.com.aqsc.http.entity.LearnPlanExamInfoReq;
import dalbelia.com.aqsc.http.entity.LearnPlanExamInfoResp;
import dalbelia.com.aqsc.http.entity.PlanReq;
import dalbelia.com.aqsc.http.entity.PlanStageCoursesReq;
import dalbelia.com.aqsc.http.entity.PlanStageCoursesResp;
import dalbelia.com.aqsc.http.entity.PlanStateReq;
import dalbelia.com.aqsc.http.entity.PlanStateResp;
import dalbelia.com.aqsc.http.entity.StudyPlanResp;
import dalbelia.com.aqsc.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanModel extends BaseModel {

    /**
     * Set only by the list constructor; notified after dataList is refilled.
     */
    private PlanInterface planInterface;
    /**
     * Set only by the details constructor; getPlanStateList and getLearnPlanStageCourses call it
     * on success, so they need a model built that way.
     */
    private PlanDetailsInterface planDetailsInterface;
    /**
     * Comes only from the setter and must be set before an exam-info response arrives.
     */
    private PlanExamInfoInterface planExamInfoInterface;
    /**
     * Comes only from the setter and must be set before an ifCourseFinished response arrives.
     */
    private PlanCourseFinishInterface planCourseFinishInterface;

    public void setPlanCourseFinishInterface(PlanCourseFinishInterface planCourseFinishInterface) {
        this.planCourseFinishInterface = planCourseFinishInterface;
    }

    public void setPlanExamInfoInterface(PlanExamInfoInterface planExamInfoInterface) {
        this.planExamInfoInterface = planExamInfoInterface;
    }

    public interface PlanInterface {
        void planData();
    }

    public interface PlanDetailsInterface {
        void planDetailsTab();

        void planDetails();
    }

    /**
     * Gets result with the parsed data when isHaveExam is 1, and noExam when it is 0.
     */
    public interface PlanExamInfoInterface {
        void result(LearnPlanExamInfoResp.DataBean data);

        void noExam();
    }

    /**
     * Receives the response's top-level "result" number as is, or 0 when that key is absent.
     */
    public interface PlanCourseFinishInterface {
        void result(int result);
    }

    /**
     * These lists are cleared and refilled in place on each success, so callers holding the
     * getter's reference see the new rows without fetching again.
     */
    private List<StudyPlanResp.DataListBean> dataList;
    private List<PlanStateResp.DataListBean> stageDataList;
    private List<PlanStageCoursesResp.DataListBean> coursesDataList;


    /**
     * Returns the field itself, so changes made here or by the caller show up on both sides.
     */
    public List<StudyPlanResp.DataListBean> getDataList() {
        return dataList;
    }

    public List<PlanStateResp.DataListBean> getStageDataList() {
        return stageDataList;
    }

    public List<PlanStageCoursesResp.DataListBean> getCoursesDataList() {
        return coursesDataList;
    }

    /**
     * Only dataList is created, so stageDataList and coursesDataList stay null for this model.
     */
    public PlanModel(Context context, PlanInterface planInterface) {
        super(context);
        this.planInterface = planInterface;
        dataList = new ArrayList<>();
    }

    /**
     * dataList stays null here, so getStudyPlanList needs the other constructor.
     */
    public PlanModel(Context context, PlanDetailsInterface planDetailsInterface) {
        super(context);
        this.planDetailsInterface = planDetailsInterface;
        stageDataList = new ArrayList<>();
        coursesDataList = new ArrayList<>();
    }

    /**
     * 获取学习计划列表
     */
    public void getStudyPlanList(int type, int pageIndex, int pageSize) {
        PlanReq planReq = new PlanReq();
        // The uid comes from DataUtils instead of a parameter, so every request is for the current
        // user.
        planReq.setUid(DataUtils.getUid());
        planReq.setType(type);
        planReq.setPageIndex(pageIndex);
        planReq.setPageSize(pageSize);

        sendPost("https://training.example/appRes/getLearnPlanList.action", planReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // If parsing gives null, nothing changes: the list keeps its old rows and planData
                // is not called.
                StudyPlanResp planResp = parseObject(content, StudyPlanResp.class);
                if (planResp != null) {
                    // Clearing first means each response replaces the rows instead of adding to
                    // them, so a larger pageSize returns the whole longer list.
                    dataList.clear();
                    dataList.addAll(planResp.getDataList());
                    // Called after the list is refilled, so the listener reads the new rows
                    // through getDataList.
                    planInterface.planData();
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                // A failure only reaches the base handler; no listener is told, but onFinish still
                // dismisses the dialog.
                super.onFailure(statusCode, content, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 获取学习计划阶段列表
     */
    public void getPlanStateList(int planId) {
        PlanStateReq planStateReq = new PlanStateReq();
        planStateReq.setUid(DataUtils.getUid());
        planStateReq.setPlanId(planId);
        sendPost("https://training.example/appRes/getLearnPlanStageList.action", planStateReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                PlanStateResp planStateResp = parseObject(content, PlanStateResp.class);
                if (planStateResp != null) {
                    stageDataList.clear();
                    stageDataList.addAll(planStateResp.getDataList());
                    // The tab callback runs before the course request is sent, so the stage tabs
                    // can be drawn while courses load.
                    planDetailsInterface.planDetailsTab();
                    // When no stages come back, no course request is made and coursesDataList
                    // keeps its earlier contents.
                    if (stageDataList.size() > 0) {
                        // Example: stages with ids 7 and 9 come back, so the courses of stage 7
                        // are requested, and that request shows the loading dialog again.
                        getLearnPlanStageCourses(stageDataList.get(0).getId());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Also callable directly, for example when another stage is picked; it needs the details
     * constructor because it fills coursesDataList.
     */
    public void getLearnPlanStageCourses(int stageId) {
        PlanStageCoursesReq req = new PlanStageCoursesReq();
        req.setUid(DataUtils.getUid());
        req.setStageId(stageId);
        sendPost("https://training.example/appRes/getLearnPlanStageCourses.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                PlanStageCoursesResp planStageCoursesResp = parseObject(content, PlanStageCoursesResp.class);
                if (planStageCoursesResp != null) {
                    coursesDataList.clear();
                    coursesDataList.addAll(planStageCoursesResp.getDataList());
                    planDetailsInterface.planDetails();
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    public void getLearnPlanExamInfo(int planId) {
        LearnPlanExamInfoReq req = new LearnPlanExamInfoReq();
        req.setPlanId(planId);
        // This request sends the user id as a string field named userId, while the list requests
        // use a numeric uid.
        req.setUserId(String.valueOf(DataUtils.getUid()));
        sendPost("https://training.example/appRes/getLearnPlanExamInfo.action", req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // getJSONObject throws when "data" is missing or is not an object, which drops
                    // to the catch below.
                    JSONObject data = jsonObject.getJSONObject("data");
                    // optInt gives 0 when isHaveExam is absent or not a number, so such a response
                    // counts as no exam; any value other than 0 or 1 calls neither listener
                    // method.
                    int res = data.optInt("isHaveExam");
                    if (res == 1) {
                        // The same content is parsed a second time into the typed response, only
                        // after the flag shows there is an exam.
                        LearnPlanExamInfoResp learnPlanExamInfoResp = parseObject(content, LearnPlanExamInfoResp.class);
                        planExamInfoInterface.result(learnPlanExamInfoResp.getData());
                    } else if (res == 0) {
                        // 0 表示没有考试
                        planExamInfoInterface.noExam();
                    }


                } catch (JSONException e) {
                    // Unparseable content, or content without the data object, is only logged. No
                    // callback fires, but onFinish still dismisses the dialog.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 学习计划是否可以参加考试
     */
    public void ifCourseFinished(int planId) {
        IfCourseFinishedReq ifCourseFinished = new IfCourseFinishedReq();
        ifCourseFinished.setPlanId(planId);
        ifCourseFinished.setUserId(String.valueOf(DataUtils.getUid()));

        sendPost("https://training.example/appRes/ifCanExam.action", ifCourseFinished, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);

                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // optInt yields 0 if "result" is absent, so the listener cannot tell a missing
                    // value from a real 0.
                    int result = jsonObject.optInt("result");
                    planCourseFinishInterface.result(result);
                } catch (JSONException e) {
                    // Unparseable content is only logged; the listener is not called.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }
}
