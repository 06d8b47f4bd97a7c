/*
 * Holds the data returned after login: the uid and tid numbers, subsidiary and manager flags,
 * name, department, photo path, and the domain and codon strings. Plain getters and setters store
 * and return each value as given, with no checks.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

/**
 * 登陆请求返回数据
 */
public class LoginResp extends CommonResponse {

    /**
     * Integer rather than int, so this and the two attendance flags below can be null when not
     * sent, and callers must check for null before unboxing.
     */
    private Integer judgePhoto;

    public Integer getJudgePhoto() {
        return judgePhoto;
    }

    public void setJudgePhoto(Integer judgePhoto) {
        this.judgePhoto = judgePhoto;
    }

    private Integer attendanceFlag;  //是否显示签到标签
    private Integer attendancePowerFlag; //是否显示签到标签

    public Integer getAttendanceFlag() {
        return attendanceFlag;
    }

    public void setAttendanceFlag(Integer attendanceFlag) {
        this.attendanceFlag = attendanceFlag;
    }

    public Integer getAttendancePowerFlag() {
        return attendancePowerFlag;
    }

    public void setAttendancePowerFlag(Integer attendancePowerFlag) {
        this.attendancePowerFlag = attendancePowerFlag;
    }

    /**
     * The int fields from here down default to 0 when never set, which equals the 'no' value given
     * for isSubCompany and isManager.
     */
    private int subCompanyId;//子公司ID
    private int isSubCompany;//是否子公司 1:是,0:否
    private String name;//姓名

    private int isManager;//是否管理员 0：否 1：是
    /**
     * domain and codon are kept as received; the request classes in this package send fields with
     * the same names.
     */
    private String domain;
    private String codon;//MD5

    private String deptName;//部门名称

    public int getSubCompanyId() {
        return subCompanyId;
    }

    public void setSubCompanyId(int subCompanyId) {
        this.subCompanyId = subCompanyId;
    }

    public int getIsSubCompany() {
        return isSubCompany;
    }

    public void setIsSubCompany(int isSubCompany) {
        this.isSubCompany = isSubCompany;
    }


    public int getIsManager() {
        return isManager;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getCodon() {
        return codon;
    }

    public void setCodon(String codon) {
        this.codon = codon;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    /**
     * photo, uid and tid are declared after their accessors; where a field is declared in the
     * class does not change how it is read or written.
     */
    private String photo;             //头像路径

    private int uid;

    private int tid;                  //用户所在组织id

}
