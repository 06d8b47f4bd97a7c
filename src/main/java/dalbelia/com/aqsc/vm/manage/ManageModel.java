/*
 * Loads one user's role details and the department list over HTTP, keeps each answer in a field
 * and tells the screen through a callback. Each constructor sets only one of the two callbacks, so
 * a model built with RoleInfoInterface must only call getUserInfo and one built with DeptInterface
 * only getUserDeptList; the other callback stays null.
 */
package dalbelia.com.aqsc.vm.manage;

import android.content.Context;

import dalbelia.com.aqsc.base.BaseModel;
import dalbelia.com.aqsc.http.HttpConstant;
import dalbelia.com.aqsc.http.entity.BaseReq;
import dalbelia.com.aqsc.http.entity.HiddenDutyResp;
import dalbelia.com.aqsc.http.entity.RoleInfoReq;
import dalbelia.com.aqsc.http.entity.RoleInfoResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员信息 and the department list of the user's company.
 */
public class ManageModel extends BaseModel {
    private RoleInfoInterface roleInfoInterface;
    private DeptInterface deptInterface;
    private RoleInfoResp.DataBean roleData;
    /**
     * The same list object is kept for the model's life and handed out by getDeptList, so an
     * adapter given it sees each reload.
     */
    private List<HiddenDutyResp.DataBean> deptList = new ArrayList<>();

    public ManageModel(Context context, RoleInfoInterface roleInfoInterface) {
        super(context);
        this.roleInfoInterface = roleInfoInterface;
    }

    public ManageModel(Context context, DeptInterface deptInterface) {
        super(context);
        this.deptInterface = deptInterface;
    }

    public RoleInfoResp.DataBean getRoleData() {
        return roleData;
    }

    public List<HiddenDutyResp.DataBean> getDeptList() {
        return deptList;
    }

    public void getUserInfo(int tid, String userName) {
        RoleInfoReq req = new RoleInfoReq();
        req.setTid(tid);
        req.setUserName(userName);
        sendPost(HttpConstant.GET_USER_INFO, req, new LoadingHandler() {
            @Override
            public void onSuccess(String s) {
                RoleInfoResp resp = parseObject(s, RoleInfoResp.class);
                // A reply that does not parse or has no data leaves roleData as it was, null
                // before the first success, and roleInfo() is not called.
                if (resp != null && resp.getData() != null) {
                    roleData = resp.getData();
                    roleInfoInterface.roleInfo();
                }
            }
        });
    }

    public void getUserDeptList() {
        sendPost(HttpConstant.USER_DEPT_LIST, new BaseReq(), new LoadingHandler() {
            @Override
            public void onSuccess(String s) {
                HiddenDutyResp resp = parseObject(s, HiddenDutyResp.class);
                // Cleared before filling, so a bad reply still calls dept() with an empty list.
                deptList.clear();
                if (resp != null && resp.getData() != null) {
                    deptList.addAll(resp.getData());
                }
                deptInterface.dept();
            }
        });
    }

    public interface RoleInfoInterface {
        void roleInfo();
    }

    public interface DeptInterface {
        void dept();
    }
}
