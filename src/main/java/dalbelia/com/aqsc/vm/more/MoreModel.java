/*
 * Wraps the hazard-report HTTP calls in one model. Each public request method builds a request
 * entity, usually stamps it with the user id from DataUtils, and posts it through sendPost with an
 * HttpHandler that shows httpLoadingDialog in onStart and dismisses it in onFinish. On success the
 * handler parses the body, copies any list or detail result into this object's fields, and then
 * signals the screen through one of the nested single-method callback interfaces, and the screen
 * reads the data back through the getters. Which callbacks and lists exist depends on the
 * constructor chosen, so a screen must build the model with the callbacks its requests fire.
 */
package dalbelia.com.aqsc.vm.more;

import android.content.Context;

import dalbelia.com.aqsc.base.BaseModel;
import dalbelia.com.aqsc.http.CommonResponse;
import dalbelia.com.aqsc.http.HttpHandler;
import dalbelia.com.aqsc.http.entity.AddHiddNewReq;
import dalbelia.com.aqsc.http.entity.AddHiddReq;
import dalbelia.com.aqsc.http.entity.HiddDetailReq;
import dalbelia.com.aqsc.http.entity.HiddDetailResp;
import dalbelia.com.aqsc.http.entity.HiddenDutyReq;
import dalbelia.com.aqsc.http.entity.HiddenDutyResp;
import dalbelia.com.aqsc.http.entity.InvestigationListReq;
import dalbelia.com.aqsc.http.entity.InvestigationListResp;
import dalbelia.com.aqsc.http.entity.RejectReq;
import dalbelia.com.aqsc.http.entity.SubmitAfterReq;
import dalbelia.com.aqsc.http.entity.TrainLiveReq;
import dalbelia.com.aqsc.http.entity.TrainLiveResp;
import dalbelia.com.aqsc.utils.BaseToast;
import dalbelia.com.aqsc.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreModel extends BaseModel {
    /**
     * Callback slots. Each constructor fills only some of them, and each request method calls one
     * of them without a null check, so the model must be built with the callback that the method
     * fires.
     */
    private MoreInterface moreInterface;
    private AddInvInterface addInvInterface;
    private InvDetailsInterface invDetailsInterface;
    private HiddenInterface hiddenInterface;
    private SubmitInterface submitInterface;
    private RejectInterface rejectInterface;
    private InvDeleteInterface invDeleteInterface;
    private LiveListInterface liveListInterface;

    /**
     * Result holders written by the success handlers and read by the screen after its callback.
     * invData, hiddenData and liveRows are created only by the constructors taking MoreInterface,
     * the four-argument HiddenInterface form and LiveListInterface. They are refilled in place, so
     * a caller holding a list reference sees the new contents.
     */
    private List<InvestigationListResp.DataBean> invData;
    private HiddDetailResp.DataBean hiddDetailsData;
    private HiddDetailResp hiddDetailResp;
    private List<HiddenDutyResp.DataBean> hiddenData;
    private List<TrainLiveResp.RowsBean> liveRows;

    /**
     * Swaps the live-list callback but does not create liveRows, so selectTrainLiveList still
     * needs a model built with the LiveListInterface constructor.
     */
    public void setLiveListInterface(LiveListInterface liveListInterface) {
        this.liveListInterface = liveListInterface;
    }

    public List<TrainLiveResp.RowsBean> getLiveRows() {
        return liveRows;
    }

    /**
     * Whole detail response, including fields beyond its data part; it stays null until hiddDetail
     * or setHiddDetailResp sets it.
     */
    public HiddDetailResp getHiddDetailResp() {
        return hiddDetailResp;
    }

    public void setHiddDetailResp(HiddDetailResp hiddDetailResp) {
        this.hiddDetailResp = hiddDetailResp;
    }

    /**
     * Builds a model with no callbacks or lists; of the request callbacks only the live-list one
     * can be attached later, through setLiveListInterface.
     */
    public MoreModel(Context context) {
        super(context);
    }

    /**
     * List-screen form: getList refreshes invData and calls more(), and hiddDelete calls delete().
     */
    public MoreModel(Context context, MoreInterface moreInterface, InvDeleteInterface invDeleteInterface) {
        super(context);
        this.invDeleteInterface = invDeleteInterface;
        this.moreInterface = moreInterface;
        invData = new ArrayList<>();
    }

    /**
     * Form for hiddDetail together with submitAfter.
     */
    public MoreModel(Context context, InvDetailsInterface invDetailsInterface, SubmitInterface submitInterface) {
        super(context);
        this.invDetailsInterface = invDetailsInterface;
        this.submitInterface = submitInterface;
    }

    /**
     * List-only form; hiddDelete needs the three-argument variant because this one leaves
     * invDeleteInterface unset.
     */
    public MoreModel(Context context, MoreInterface moreInterface) {
        super(context);
        this.moreInterface = moreInterface;
        invData = new ArrayList<>();
    }

    /**
     * Form for addHidd and addHiddNew, which both report through inv(state).
     */
    public MoreModel(Context context, AddInvInterface addInvInterface) {
        super(context);
        this.addInvInterface = addInvInterface;
    }

    /**
     * Form for hiddDetail alone.
     */
    public MoreModel(Context context, InvDetailsInterface invDetailsInterface) {
        super(context);
        this.invDetailsInterface = invDetailsInterface;
    }

    /**
     * Form for selectTrainLiveList; it creates liveRows, which the success handler refills.
     */
    public MoreModel(Context context, LiveListInterface liveListInterface) {
        super(context);
        this.liveListInterface = liveListInterface;
        liveRows = new ArrayList<>();
    }

    /**
     * Form for hiddDetail together with reject, which signals through reject().
     */
    public MoreModel(Context context, InvDetailsInterface invDetailsInterface, RejectInterface rejectInterface) {
        super(context);
        this.invDetailsInterface = invDetailsInterface;
        this.rejectInterface = rejectInterface;
    }

    /**
     * Returns the same list instance across calls, because getList clears and refills it rather
     * than replacing it.
     */
    public List<InvestigationListResp.DataBean> getInvData() {
        return invData;
    }

    /**
     * Data part of the last detail response; it is set together with hiddDetailResp before
     * details() fires.
     */
    public HiddDetailResp.DataBean getHiddDetailsData() {
        return hiddDetailsData;
    }

    public void setHiddDetailsData(HiddDetailResp.DataBean hiddDetailsData) {
        this.hiddDetailsData = hiddDetailsData;
    }

    /**
     * Responsible-person list filled by getHiddenDutydata; it is null unless the four-argument
     * constructor was used.
     */
    public List<HiddenDutyResp.DataBean> getHiddenData() {
        return hiddenData;
    }

    /**
     * Form for the add calls plus hiddDetail, without the responsible-person list.
     */
    public MoreModel(Context context, AddInvInterface addInvInterface, InvDetailsInterface invDetailsInterface) {
        super(context);
        this.addInvInterface = addInvInterface;
        this.invDetailsInterface = invDetailsInterface;
    }

    /**
     * Full add-screen form: it also creates hiddenData and stores the HiddenInterface that
     * getHiddenDutydata needs.
     */
    public MoreModel(Context context, AddInvInterface addInvInterface, InvDetailsInterface invDetailsInterface, HiddenInterface hiddenInterface) {
        super(context);
        hiddenData = new ArrayList<>();
        this.addInvInterface = addInvInterface;
        this.invDetailsInterface = invDetailsInterface;
        this.hiddenInterface = hiddenInterface;
    }

    //获取更多
    public void getList(final int page, int pageSize, String state) {
        // Asks for one page of records filtered by state; userId and uid both carry
        // DataUtils.getUid().
        InvestigationListReq investigationListReq = new InvestigationListReq();
        investigationListReq.setUserId(DataUtils.getUid());
        investigationListReq.setPage(page);
        investigationListReq.setPageSize(pageSize);
        investigationListReq.setUid(DataUtils.getUid());
        investigationListReq.setState(state);
        sendPost("https://server.example/appHidd/getList.action", investigationListReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // Every handler in this class opens httpLoadingDialog here and closes it in
                // onFinish, so the dialog spans the request.
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                InvestigationListResp data = parseObject(s.toString(), InvestigationListResp.class);
                // Only result 1 counts as success; any other code shows the request-failed toast
                // and leaves invData unchanged.
                if (data.getResult() == 1) {
                    // An empty page leaves invData untouched and does not call more(). For
                    // example, if page 3 returns 0 rows, the no-more-data toast shows and the page
                    // 2 rows remain.
                    if (data.getData().size() > 0) {
                        // Replaces rather than appends: after a page of 10 rows, invData holds
                        // exactly those 10, so a screen that needs every page must collect them
                        // itself.
                        invData.clear();
                        invData.addAll(data.getData());
                        moreInterface.more();
                    } else {
                        BaseToast.showToast(context, "未找到更多数据");
                    }

                } else {
                    BaseToast.showToast(context, "请求失败！");
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                // Transport failures go only to the base handler; no toast or callback is issued
                // here.
                super.onFailure(errorNo, strMsg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    //新增
    public void addHidd(String id, String address, String findDate, String descr, final int state,
            String imageStr, String areaId, String propertyId, String dutyUserId, String dutyUserName,
            String deadline) {
        // Builds a save-or-submit request. state goes to the server and is also passed to the
        // success callback, so the screen can tell which action finished.
        AddHiddReq addHiddReq = new AddHiddReq();
        addHiddReq.setUserId(DataUtils.getUid());
        addHiddReq.setAddress(address);
        addHiddReq.setFindDate(findDate);
        addHiddReq.setDescr(descr);
        addHiddReq.setState(state);
        addHiddReq.setImageStr(imageStr);
        addHiddReq.setUid(DataUtils.getUid());
        addHiddReq.setId(id);
        addHiddReq.setAreaId(areaId);
        addHiddReq.setPropertyId(propertyId);
        addHiddReq.setDutyUserId(dutyUserId);
        addHiddReq.setDutyUserName(dutyUserName);
        addHiddReq.setDeadline(deadline);

        sendPost("https://server.example/appHidd/add.action", addHiddReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();

            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse data = parseObject(s.toString(), CommonResponse.class);
                if (data.getResult() == 1) {
                    addInvInterface.inv(state);
                } else {
                    // state picks the failure message: 0 gives the save-failed toast, 1 the
                    // submit-failed toast, and any other value shows nothing.
                    if (state == 0) {
                        BaseToast.showToast(context, "保存失败");
                    } else if (state == 1) {
                        BaseToast.showToast(context, "提交失败");
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Same flow as addHidd but against the addNew endpoint. It also sends the after-rectification
     * image string, description and score in the same request. Success and failure handling match
     * addHidd, including the state-based toasts.
     */
    public void addHiddNew(String id, String address, String findDate, String descr, final int state,
            String imageStr, String areaId, String propertyId, String dutyUserId, String dutyUserName, String afterImageStr, String afterDes, String score, String deadline) {

        AddHiddNewReq addHiddNewReq = new AddHiddNewReq();
        addHiddNewReq.setUserId(DataUtils.getUid());
        addHiddNewReq.setAddress(address);
        addHiddNewReq.setFindDate(findDate);
        addHiddNewReq.setDescr(descr);
        addHiddNewReq.setState(state);
        addHiddNewReq.setImageStr(imageStr);
        addHiddNewReq.setUid(DataUtils.getUid());
        addHiddNewReq.setId(id);
        addHiddNewReq.setAreaId(areaId);
        addHiddNewReq.setPropertyId(propertyId);
        addHiddNewReq.setDutyUserId(dutyUserId);
        addHiddNewReq.setDutyUserName(dutyUserName);
        addHiddNewReq.setAfterImageStr(afterImageStr);
        addHiddNewReq.setAfterDes(afterDes);
        addHiddNewReq.setScore(score);
        addHiddNewReq.setDeadline(deadline);

        sendPost("https://server.example/appHidd/addNew.action", addHiddNewReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();

            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse data = parseObject(s.toString(), CommonResponse.class);
                if (data.getResult() == 1) {
                    addInvInterface.inv(state);
                } else {
                    if (state == 0) {
                        BaseToast.showToast(context, "保存失败");
                    } else if (state == 1) {
                        BaseToast.showToast(context, "提交失败");
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    //隐患明细
    public void hiddDetail(int id) {
        // Requests one record by its numeric id.
        HiddDetailReq hiddDetailReq = new HiddDetailReq();
        hiddDetailReq.setUid(DataUtils.getUid());
        hiddDetailReq.setId(id);
        sendPost("https://server.example/appHidd/detail.action", hiddDetailReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The result code is not checked here. Whatever parses is stored, first the data
                // part and then the whole response, and only then is details() called, so the
                // callback can read both getters.
                HiddDetailResp hiddDetailResp = parseObject(s, HiddDetailResp.class);
                setHiddDetailsData(hiddDetailResp.getData());
                setHiddDetailResp(hiddDetailResp);
                invDetailsInterface.details();
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    //隐患删除
    public void hiddDelete(int id) {
        // Reuses the detail request entity, since deletion sends the same uid and id pair.
        HiddDetailReq hiddDetailReq = new HiddDetailReq();
        hiddDetailReq.setUid(DataUtils.getUid());
        hiddDetailReq.setId(id);
        sendPost("https://server.example/appHidd/delete.action", hiddDetailReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse commonResponse = parseObject(s, CommonResponse.class);
                // On success it calls delete() on the InvDeleteInterface, which only the
                // three-argument MoreInterface constructor sets.
                if (commonResponse.getResult() == 1) {
                    invDeleteInterface.delete();
                } else {
                    BaseToast.showToast(context, "删除失败");
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    //整改提交
    public void submitAfter(int id, String afterDes, String imageStr) {
        // Sends the rectification note and image string for record id. Success calls
        // submitSuccess(); any non-1 result shows the submit-failed toast.
        SubmitAfterReq submitAfterReq = new SubmitAfterReq();
        submitAfterReq.setUid(DataUtils.getUid());
        submitAfterReq.setId(id);
        submitAfterReq.setAfterDes(afterDes);
        submitAfterReq.setImageStr(imageStr);
        sendPost("https://server.example/appHidd/submitAfter.action", submitAfterReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse commonResponse = parseObject(s, CommonResponse.class);
                if (commonResponse.getResult() == 1) {
                    submitInterface.submitSuccess();
                } else {
                    BaseToast.showToast(context, "提交失败");

                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    public void getHiddenDutydata(String areaId, String type, String parentId) {
        // No user id is sent; the request is scoped by area, type, parent id and sub-company id.
        HiddenDutyReq hiddenDutyReq = new HiddenDutyReq();
        hiddenDutyReq.setAreaId(areaId);
        hiddenDutyReq.setType(type);
        // Appending an empty string turns the value from getSubCompanyId into text, so for example
        // 12 becomes "12".
        hiddenDutyReq.setSubCompanyId(DataUtils.getSubCompanyId() + "");
        hiddenDutyReq.setParentId(parentId);
        sendPost("https://server.example/appHidd/getHiddenDutyData.action", hiddenDutyReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                HiddenDutyResp hiddenDutyResp = parseObject(s, HiddenDutyResp.class);
                // A non-1 result shows nothing. Result 1 with an empty list shows the
                // no-responsible-person toast and keeps the earlier hiddenData.
                if (hiddenDutyResp.getResult() == 1) {
                    if (hiddenDutyResp.getData().size() > 0) {
                        hiddenData.clear();
                        hiddenData.addAll(hiddenDutyResp.getData());
                        hiddenInterface.hidden();
                    } else {
                        showToast("该检查地点没有责任人");
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Posts a review decision for record id with a score and a note. The failure toasts treat
     * state "1" as reject and "3" as approve.
     */
    public void reject(String id, final String state, String score, String rejectNote) {
        RejectReq rejectReq = new RejectReq();
        rejectReq.setId(id);
        rejectReq.setState(state);
        rejectReq.setScore(score);
        rejectReq.setRejectNote(rejectNote);
        sendPost("https://server.example/appHidd/reject.action", rejectReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse commonResponse = parseObject(s, CommonResponse.class);
                if (commonResponse.getResult() == 1) {
                    rejectInterface.reject();
                } else if (commonResponse.getResult() == 0) {
                    if (state.equals("1")) {
                        showToast("驳回失败");
                    } else if (state.equals("3")) {
                        showToast("通过失败");
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    //直播学习列表
    public void selectTrainLiveList(String page, String pageSize, String liveName) {
        // Paging values are passed here as strings, unlike the ints that getList takes.
        TrainLiveReq trainLiveReq = new TrainLiveReq();
        trainLiveReq.setPage(page);
        trainLiveReq.setPageSize(pageSize);
        trainLiveReq.setLiveName(liveName);
        sendPost("https://server.example/appLive/selectTrainLiveList.action", trainLiveReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                TrainLiveResp trainLiveResp = parseObject(s, TrainLiveResp.class);
                // A null parse result is skipped without any message. A response with no rows
                // shows the no-data toast and leaves liveRows as it was.
                if (trainLiveResp != null) {
                    if (trainLiveResp.getRows().size() > 0) {
                        liveRows.clear();
                        // The new rows replace the earlier contents of the same list before
                        // result() fires.
                        liveRows.addAll(trainLiveResp.getRows());
                        liveListInterface.result();
                    } else {
                        showToast("暂无数据");
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, Throwable t) {
                super.onFailure(errorNo, strMsg, t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Single-method callbacks, one for each request outcome. Only inv(state) carries a value, so
     * receivers read results through the getters.
     */
    public interface MoreInterface {
        void more();
    }

    public interface AddInvInterface {
        void inv(int state);
    }

    public interface InvDetailsInterface {
        void details();
    }

    public interface HiddenInterface {
        void hidden();
    }

    public interface SubmitInterface {
        void submitSuccess();
    }

    public interface RejectInterface {
        void reject();
    }

    public interface InvDeleteInterface {
        void delete();
    }

    public interface LiveListInterface {
        void result();
    }
}
