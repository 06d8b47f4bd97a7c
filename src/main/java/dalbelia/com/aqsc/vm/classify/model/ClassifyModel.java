/*
 * Loads course categories. Both getCourseCategorys overloads post to the same category endpoint:
 * one sends only the user id, and the other also sends a category id. On a usable answer, each
 * replaces classifyDataList and calls courseCategorys so the listener can read the result through
 * getClassifyDataList. The list is created once in the constructor and refilled in place.
 */
package dalbelia.com.aqsc.vm.classify.model;

import android.content.Context;

import dalbelia.com.aqsc.base.BaseModel;
import dalbelia.com.aqsc.http.HttpHandler;
import dalbelia.com.aqsc.http.entity.CommonReq;
import dalbelia.com.aqsc.http.entity.CourseDetailReq;
import dalbelia.com.aqsc.http.entity.CourseDetailResp;
import dalbelia.com.aqsc.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassifyModel extends BaseModel{
    /**
     * Created in the constructor and never reassigned, so the reference from getClassifyDataList
     * stays valid across loads.
     */
    private List<CourseDetailResp.DataListBean> classifyDataList;
    private ClassifyInterface classifyInterface;

    public List<CourseDetailResp.DataListBean> getClassifyDataList() {
        return classifyDataList;
    }

    /**
     * courseCategorys carries no data; the listener reads the new categories through
     * getClassifyDataList.
     */
    public interface ClassifyInterface{
        void courseCategorys();
    }
    public ClassifyModel(Context context,ClassifyInterface classifyInterface) {
        super(context);
        this.classifyInterface=classifyInterface;
        classifyDataList=new ArrayList<>();
    }

    /**
     * 获取课程类型
     */
    public void getCourseCategorys() {
        CommonReq commonReq=new CommonReq();
        // The uid comes from DataUtils, and no category id is sent, unlike the overload below.
        commonReq.setUid(DataUtils.getUid());
        sendPost("https://training.example/appRes/getCourseCategory.action", commonReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(final String data) {
                super.onSuccess(data);
                CourseDetailResp detailResp = parseObject(data, CourseDetailResp.class);
                // A null parse or a missing list is ignored: the old categories stay and no
                // callback fires.
                if(detailResp==null||detailResp.getDataList()==null)return;
                // Unlike the overload taking tid, this one does not check result before replacing
                // the list, so any parsed response with a list overwrites it.
                classifyDataList.clear();
                classifyDataList.addAll(detailResp.getDataList());
                classifyInterface.courseCategorys();
            }

            @Override
            public void onFailure(int error_no, String strMsg, Throwable throwable) {
                super.onFailure(error_no, strMsg, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the dialog shown in onStart, without the null or isShowing check that
                // getClassDetails uses.
                httpLoadingDialog.dismiss();
            }
        });
    }


    /**
     * 获取指定 id 的课程类型
     */

    public void getCourseCategorys(int tid) {
        CourseDetailReq detailReq=new CourseDetailReq();
        detailReq.setUid(DataUtils.getUid());
        // tid goes out as the request's id field, next to the uid from DataUtils.
        detailReq.setId(tid);
        sendPost("https://training.example/appRes/getCourseCategory.action", detailReq, new HttpHandler() {

            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(final String data) {
                super.onSuccess(data);
                CourseDetailResp detailResp = parseObject(data, CourseDetailResp.class);
                // An unparseable answer returns before the list is touched.
                if(detailResp==null)return;
                // A result other than 1, or no list, keeps the previous list and fires no callback.
                if(detailResp.getResult()==1&&detailResp.getDataList()!=null){
                    classifyDataList.clear();
                    classifyDataList.addAll(detailResp.getDataList());
                    classifyInterface.courseCategorys();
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

}
