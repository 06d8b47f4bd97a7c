/*
 * Reads and writes the logged-in user's details and a few app settings as single keys in one
 * private SharedPreferences file. Each static getter and saver opens that file from the
 * application context. The request classes read the domain, the MD5 text and the uid from here in
 * their constructors, so those values must be saved before such requests are built. clearLogin
 * drops the session keys in one edit and leaves the rest.
 */
package dalbelia.com.aqsc.utils;

import android.content.Context;
import android.content.SharedPreferences;

import dalbelia.com.aqsc.AppApplication;
import dalbelia.com.aqsc.constant.Constant;

/**
 * The logged-in user and the app's choices, kept in the shared preferences file
 * Constant.SHARED_PREFERENCE_NAME.
 */
public class DataUtils {

    private static final String CLASS_TYPE = "class_type";

    /**
     * Looked up on every call instead of cached; Android returns the same SharedPreferences
     * instance for a given name within a process, so the lookup is cheap.
     */
    private static SharedPreferences sp() {
        return AppApplication.getContext().getSharedPreferences(Constant.SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    private static void putString(String key, String value) {
        // apply updates the in-memory values at once, so a get right after sees the new value,
        // while the disc write happens in the background.
        sp().edit().putString(key, value).apply();
    }

    private static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /** Logged in once a login has saved the user's id. */
    public static boolean checkUser() {
        // 0 is both the default of getUid and what a removed key reads back as after clearLogin,
        // so a saved uid of 0 would also count as logged out.
        return getUid() != 0;
    }

    /** Forgets the login; the company and the typed user name stay for the login screen. */
    public static void clearLogin() {
        // One editor, so all removals take effect together. Kept after logout: DOMAIN, DOMAINNAME,
        // NICKNAME, REG_ID, COURSE_ID, CLASS_TYPE, RELATION_ID and THREEGNET. A new session key
        // must be added here, or it survives logout.
        sp().edit()
                .remove(Constant.UID)
                .remove(Constant.STRING_MD5)
                .remove(Constant.USERNAME)
                .remove(Constant.PASS_WORD)
                .remove(Constant.DEPTNAME)
                .remove(Constant.USERPHOTO)
                .remove(Constant.TID)
                .remove(Constant.IS_MANAGER)
                .remove(Constant.SUB_COMPANYID)
                .remove(Constant.K_Q)
                .remove(Constant.X_J)
                .remove(Constant.IS_HAS_PIC)
                .remove(Constant.RECORD_ID)
                .apply();
    }

    public static int getUid() {
        return sp().getInt(Constant.UID, 0);
    }

    public static void saveUid(int uid) {
        putInt(Constant.UID, uid);
    }

    public static String getDomain() {
        // Returns "" when none is saved; every request class copies this value into its domain
        // field.
        return sp().getString(Constant.DOMAIN, "");
    }

    public static void saveDomain(String domain) {
        putString(Constant.DOMAIN, domain);
    }

    public static String getDomainName() {
        return sp().getString(Constant.DOMAINNAME, "");
    }

    public static void saveDomainName(String domainName) {
        putString(Constant.DOMAINNAME, domainName);
    }

    public static String getMD5() {
        // Returns "" when none is saved or after clearLogin; the request classes copy it into
        // codon.
        return sp().getString(Constant.STRING_MD5, "");
    }

    public static void saveMD5(String md5) {
        putString(Constant.STRING_MD5, md5);
    }

    public static int getTid() {
        return sp().getInt(Constant.TID, 0);
    }

    public static void saveTid(int tid) {
        putInt(Constant.TID, tid);
    }

    public static String getUserName() {
        return sp().getString(Constant.USERNAME, "");
    }

    public static void saveUserName(String userName) {
        putString(Constant.USERNAME, userName);
    }

    public static String getNickName() {
        return sp().getString(Constant.NICKNAME, "");
    }

    public static void saveNickName(String nickName) {
        putString(Constant.NICKNAME, nickName);
    }

    public static void savePwd(String pwd) {
        putString(Constant.PASS_WORD, pwd);
    }

    public static String getDeptName() {
        return sp().getString(Constant.DEPTNAME, "");
    }

    public static void saveDeptName(String deptName) {
        putString(Constant.DEPTNAME, deptName);
    }

    public static String getUserPhoto() {
        return sp().getString(Constant.USERPHOTO, "");
    }

    public static void saveUserPhoto(String photo) {
        putString(Constant.USERPHOTO, photo);
    }

    public static int getIsManager() {
        return sp().getInt(Constant.IS_MANAGER, 0);
    }

    public static void saveIsManager(int isManager) {
        putInt(Constant.IS_MANAGER, isManager);
    }

    public static int getSubCompanyId() {
        return sp().getInt(Constant.SUB_COMPANYID, 0);
    }

    public static void saveSubCompanyId(int subCompanyId) {
        putInt(Constant.SUB_COMPANYID, subCompanyId);
    }

    public static int getKq() {
        return sp().getInt(Constant.K_Q, 0);
    }

    // The login answer may leave the flag out; that counts as 0.
    public static void saveKq(Integer kq) {
        // A null Integer would throw NullPointerException when unboxed for putInt, hence the
        // explicit 0.
        putInt(Constant.K_Q, kq == null ? 0 : kq);
    }

    public static int getXj() {
        return sp().getInt(Constant.X_J, 0);
    }

    public static void saveXj(Integer xj) {
        putInt(Constant.X_J, xj == null ? 0 : xj);
    }

    public static void saveHasPic(Integer hasPic) {
        // Same null-to-0 rule as saveKq; the key is removed again by clearLogin.
        putInt(Constant.IS_HAS_PIC, hasPic == null ? 0 : hasPic);
    }

    public static String getJpushRegId() {
        // Returns "" when no id is saved; clearLogin keeps this key.
        return sp().getString(Constant.REG_ID, "");
    }

    public static String getRecordId() {
        return sp().getString(Constant.RECORD_ID, "");
    }

    public static void saveRecordId(String recordId) {
        putString(Constant.RECORD_ID, recordId);
    }

    public static int getCourseId() {
        return sp().getInt(Constant.COURSE_ID, 0);
    }

    public static void saveCourseId(int courseId) {
        putInt(Constant.COURSE_ID, courseId);
    }

    public static String getClassType() {
        // Defaults to "0" rather than "", unlike the other string getters; the key is local to
        // this class, not taken from Constant.
        return sp().getString(CLASS_TYPE, "0");
    }

    public static void saveClassType(String classType) {
        putString(CLASS_TYPE, classType);
    }

    public static String getRelationId() {
        // Also defaults to "0", the text form the request classes send as relationId.
        return sp().getString(Constant.RELATION_ID, "0");
    }

    public static void saveRelationId(String relationId) {
        putString(Constant.RELATION_ID, relationId);
    }

    public static boolean getCanUse3GNet() {
        // false until something is saved, and clearLogin keeps the choice.
        return sp().getBoolean(Constant.THREEGNET, false);
    }

    public static void saveCanUse3GNet(boolean canUse) {
        sp().edit().putBoolean(Constant.THREEGNET, canUse).apply();
    }
}
