/*
 * Handles the network calls behind the course detail screens. Each public request method builds a
 * request entity and posts it with sendPost. On a result of 1, it copies the parsed data into
 * fields here and then notifies a callback interface, and the caller reads the data back through
 * the getters. Which callback exists depends on the constructor used: the DetailsInterface one
 * serves getClassDetails and getCourseComment, the CollectInterface one serves collectCourse and
 * unCollectCourse, and the SectionExamInterface one serves getSectionExamList.
 * setBuildCourseExamInterface supplies the callback for buildCourseExamRecord. Every request shows
 * httpLoadingDialog in onStart and dismisses it in onFinish.
 */
package dalbelia.com.aqsc.vm.classify.model;

import android.content.Context;
import android.util.Log;

import dalbelia.com.aqsc.base.BaseModel;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.http.CommonResponse;
import dalbelia.com.aqsc.http.HttpHandler;
import dalbelia.com.aqsc.http.entity.ClassDetailsReq;
import dalbelia.com.aqsc.http.entity.CollectReq;
import dalbelia.com.aqsc.http.entity.CourseDetail;
import dalbelia.com.aqsc.http.entity.CourseExamRecordReq;
import dalbelia.com.aqsc.http.entity.CourseExamRecordResp;
import dalbelia.com.aqsc.http.entity.GetCourseCommentReq;
import dalbelia.com.aqsc.http.entity.GetCourseCommentResp;
import dalbelia.com.aqsc.http.entity.SectionExamListReq;
import dalbelia.com.aqsc.http.entity.SectionExamResp;
import dalbelia.com.aqsc.http.entity.SectionListBean;
import dalbelia.com.aqsc.http.entity.UnCollectReq;
import dalbelia.com.aqsc.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassModel extends BaseModel {

    /**
     * Filled by getClassDetails from the parsed course. It is cleared and refilled in place, so a
     * reference taken from getSectionList keeps seeing the current sections. It is null unless the
     * DetailsInterface constructor was used.
     */
    private List<SectionListBean> sectionList;
    /**
     * Holds the last course parsed by getClassDetails; setCourseBean lets a caller replace it
     * directly.
     */
    private CourseDetail.CourseBean courseBean;
    /**
     * Set only by the first constructor. getClassDetails notifies it with the face-verify flag,
     * and getCourseComment notifies it with 0.
     */
    private DetailsInterface detailsInterface;
    /**
     * Set only by the second constructor. After a successful collect or uncollect it receives
     * COLLECT_COURSE or UN_COLLECT_COURSE.
     */
    private CollectInterface collectInterface;

    public void setBuildCourseExamInterface(BuildCourseExamInterface buildCourseExamInterface) {
        this.buildCourseExamInterface = buildCourseExamInterface;
    }

    /**
     * Set only through setBuildCourseExamInterface, which has to be called before
     * buildCourseExamRecord gets a result of 1.
     */
    private BuildCourseExamInterface buildCourseExamInterface;
    public List<SectionListBean> getSectionList() {
        return sectionList;
    }

    public CourseDetail.CourseBean getCourseBean() {
        return courseBean;
    }

    public void setCourseBean(CourseDetail.CourseBean courseBean) {
        this.courseBean = courseBean;
    }

    /**
     * Holds one page of comments. getCourseComment replaces it only when the new page is
     * non-empty, so an empty page leaves the previous comments in place.
     */
    private List<GetCourseCommentResp.DataListBean> commentList;

    public List<GetCourseCommentResp.DataListBean> getCommentList() {
        return commentList;
    }

    public int getIsCollect() {
        return isCollect;
    }

    /**
     * Collect flag copied from the course by getClassDetails. collectCourse and unCollectCourse do
     * not update it; they only report through collectInterface.
     */
    private int isCollect;
    /**
     * Created only by the SectionExamInterface constructor and refilled in place by
     * getSectionExamList.
     */
    private List<SectionExamResp.DataListBean> sectionExamList;
    private SectionExamInterface sectionExamInterface;

    public List<SectionExamResp.DataListBean> getSectionExamList() {
        return sectionExamList;
    }
    /**
     * The listener gets no data through this call; it reads sections, course and comments through
     * the getters after the call fires.
     */
    public interface DetailsInterface {
        void getClassList(int isFaceVerify);
    }
    public interface CollectInterface {
        void collect(int isCollect);
    }
    public interface SectionExamInterface {
        void examData();
    }
    /**
     * Receives the courseExamRecordId from the response of buildCourseExamRecord.
     */
    public interface BuildCourseExamInterface {
        void result(int courseRecordId);
    }

    /**
     * Only this constructor creates sectionList and commentList and sets detailsInterface, so
     * getClassDetails and getCourseComment need a model built this way.
     */
    public ClassModel(Context context, DetailsInterface detailsInterface) {
        super(context);
        sectionList = new ArrayList<>();
        commentList = new ArrayList<>();
        this.detailsInterface = detailsInterface;
    }

    /**
     * Builds a model only for collectCourse and unCollectCourse. No lists are created, and no
     * details or exam callback is set.
     */
    public ClassModel(Context context, CollectInterface collectInterface) {
        super(context);
        this.collectInterface = collectInterface;
    }

    /**
     * Builds a model for getSectionExamList; sectionList, commentList and detailsInterface stay
     * null.
     */
    public ClassModel(Context context, SectionExamInterface sectionExamInterface) {
        super(context);
        sectionExamList = new ArrayList<>();
        this.sectionExamInterface = sectionExamInterface;
    }

    /**
     * typeStr "99" selects the open-course endpoint, and any other value selects the newest-course
     * one. source, the class type, is sent as the source field.
     */
    public void getClassDetails(final String typeStr, int cid, int uid,final int source,String relationId) {
        // Logs the request fields at error level before the request is built.
        Log.e("请求来了",
                "courseId=" + cid + "\n" +
                        "uid=" + uid + "\n" +
                        "source=" + source + "\n" +
                        "relationId=" + relationId + "\n"
        );
        ClassDetailsReq classDetailsReq = new ClassDetailsReq();
        classDetailsReq.setSource(source);
        classDetailsReq.setRelationId(relationId);
        classDetailsReq.setCourseId(cid);
        classDetailsReq.setUid(uid);
        String url = null;
        if (!Constant.OPEN_COURSE.equals(typeStr)) {
            //请求最新课程的详情
            url = "https://training.example/appRes/getNewCourseDetail.action";
        } else {
            //请求公开课程的详情
            url = "https://training.example/appRes/getOpenCourseDetail.action";
        }
        sendPost(url, classDetailsReq, new HttpHandler() {

            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(final String data) {
                super.onSuccess(data);
                // A null body is ignored, so no field changes and no callback fires.
                if (data == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Any result other than 1 is dropped silently: no field changes and
                    // detailsInterface is not called.
                    if (jsonObject.getInt("result") == 1) {
                        int isFaceVerify=0;
                        // Open courses leave isFaceVerify at 0, and only the newest-course answer
                        // is read for isAllowFaceVerify. If that key is missing, getInt throws
                        // JSONException, which skips the whole update.
                        if(!Constant.OPEN_COURSE.equals(typeStr)){
                            isFaceVerify = jsonObject.getInt("isAllowFaceVerify");
                        }
                        // The course object is serialised back to a string so that parseObject can
                        // map it onto CourseBean.
                        JSONObject courseData = jsonObject.getJSONObject("course");
                        CourseDetail.CourseBean course = parseObject(courseData.toString(), CourseDetail.CourseBean.class);
                        if (courseData == null) return;
                        // The fields are updated before the callback, so the listener can already
                        // read getSectionList, getCourseBean and getIsCollect.
                        isCollect = course.getIsCollect();
                        // Clearing and refilling keeps the same list object, so anyone holding the
                        // list from getSectionList sees the new sections.
                        sectionList.clear();
                        sectionList.addAll(course.getSectionList());
                        courseBean = course;
                        detailsInterface.getClassList(isFaceVerify);
                    }
                } catch (JSONException e) {
                    // A malformed answer or a missing key is only printed; the fields keep their
                    // old values and the callback is skipped.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int error_no, String strMsg, Throwable throwable) {
                super.onFailure(error_no, strMsg, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Checks that the dialog exists and is showing before dismissing it, which the
                // other requests here do not.
                if (httpLoadingDialog != null && httpLoadingDialog.isShowing()) {
                    httpLoadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Sends tid along with the course and user ids; the uncollect request sends no tid.
     */
    public void collectCourse(final int cid, int uid,  int tid) {
        CollectReq collectReq = new CollectReq();
        collectReq.setCourseId(cid);
        collectReq.setUid(uid);
        collectReq.setTid(tid);
        sendPost("https://training.example/appRes/collectCourse.action", collectReq, new HttpHandler() {

            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(final String data) {
                super.onSuccess(data);
                CommonResponse commonResponse = parseObject(data, CommonResponse.class);
                // Only a result of 1 reports COLLECT_COURSE; otherwise nothing is reported and
                // isCollect keeps its value.
                if (commonResponse.getResult() == 1) {
                    collectInterface.collect(Constant.COLLECT_COURSE);
                }
            }

            @Override
            public void onFailure(int error_no, String strMsg, Throwable throwable) {
                super.onFailure(error_no, strMsg, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    public void unCollectCourse( int cid, int uid) {
        UnCollectReq collectReq = new UnCollectReq();
        collectReq.setCourseId(cid);
        collectReq.setUid(uid);
        sendPost("https://training.example/appRes/unCollectCourse.action", collectReq, new HttpHandler() {

            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(final String data) {
                super.onSuccess(data);
                CommonResponse commonResponse = parseObject(data, CommonResponse.class);
                if (commonResponse.getResult() == 1) {
                    // Reports UN_COLLECT_COURSE through the same collect callback, so the listener
                    // tells the two outcomes apart by the argument.
                    collectInterface.collect(Constant.UN_COLLECT_COURSE);
                }
            }

            @Override
            public void onFailure(int error_no, String strMsg, Throwable throwable) {
                super.onFailure(error_no, strMsg, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * pageIndex and pageSize are passed through unchecked. A new page replaces commentList rather
     * than being appended to it.
     */
    public void getCourseComment(int cid, int uid, int pageIndex, int pageSize) {
        GetCourseCommentReq commentReq = new GetCourseCommentReq();
        commentReq.setCourseId(cid);
        commentReq.setUid(uid);
        commentReq.setPageIndex(pageIndex);
        commentReq.setPageSize(pageSize);
        sendPost("https://training.example/appRes/getCourseComment.action", commentReq, new HttpHandler() {

            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(final String data) {
                super.onSuccess(data);
                GetCourseCommentResp resp = parseObject(data, GetCourseCommentResp.class);
                if (resp.getResult() == 1) {
                    // An empty page keeps the old comments and fires no callback, so a caller
                    // paging past the end sees no change.
                    if(resp.getDataList().size() > 0){
                        commentList.clear();
                        commentList.addAll(resp.getDataList());
                        // Reuses the details callback with 0 as the face-verify argument, so the
                        // listener cannot tell this from a details answer whose flag is 0.
                        detailsInterface.getClassList(0);
                    }
                }
            }

            @Override
            public void onFailure(int error_no, String strMsg, Throwable throwable) {
                super.onFailure(error_no, strMsg, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }
    /**
     * The uid comes from DataUtils rather than from a parameter; recordId is sent as given.
     */
    public void getSectionExamList(int cid, String recordId) {
        SectionExamListReq req=new SectionExamListReq();
        req.setCourseId(cid);
        req.setUid(DataUtils.getUid());
        req.setRecordId(recordId);
        sendPost("https://training.example/appRes/getSectionExamList.action", req, new HttpHandler() {

            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(final String data) {
                super.onSuccess(data);
                SectionExamResp resp = parseObject(data, SectionExamResp.class);
                // Stops on a null parse. A result other than 1 or an empty list also leaves
                // sectionExamList unchanged and fires no callback.
                if (resp == null) return;
                if (resp.getResult() == 1) {
                    if(resp.getDataList().size() > 0){
                        sectionExamList.clear();
                        sectionExamList.addAll(resp.getDataList());
                        sectionExamInterface.examData();
                    }
                }
            }

            @Override
            public void onFailure(int error_no, String strMsg, Throwable throwable) {
                super.onFailure(error_no, strMsg, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Every id is passed in as a string, while the callback receives the new record id as an int
     * taken from the response.
     */
    public void buildCourseExamRecord(String courseExamRecordId, String userId, String courseId, String sectionId) {
        CourseExamRecordReq req=new CourseExamRecordReq();
        req.setRecordId(courseExamRecordId);
        req.setUserId(userId);
        req.setCourseId(courseId);
        req.setSectionId(sectionId);
        sendPost("https://training.example/appRes/buildCourseExamRecord.action", req, new HttpHandler() {

            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(final String data) {
                super.onSuccess(data);
                CourseExamRecordResp resp = parseObject(data, CourseExamRecordResp.class);
                if (resp == null) return;
                if (resp.getResult() == 1) {
                    // Passes the courseExamRecordId from the response data straight to the
                    // listener; nothing is stored on the model.
                    buildCourseExamInterface.result(resp.getData().getCourseExamRecordId());
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
            @Override
            public void onFailure(int error_no, String strMsg, Throwable throwable) {
                super.onFailure(error_no, strMsg, throwable);
            }
        });
    }
}
