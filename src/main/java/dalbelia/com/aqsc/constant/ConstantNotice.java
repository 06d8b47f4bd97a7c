/*
 * Loads message texts from string resources into static final fields, each read once through
 * getString when the class is first used. getString goes through the context that AppApplication
 * returns, so that context must be ready before any field here is touched. The texts keep the
 * language that is active at that moment, even if the language changes later.
 */
package dalbelia.com.aqsc.constant;

import dalbelia.com.aqsc.AppApplication;
import dalbelia.com.aqsc.R;

/**
 * Fields are set in the order written; if any getString call fails, for example on a missing
 * resource id, the class fails to initialize, and later uses raise NoClassDefFoundError.
 */
public class ConstantNotice {


    public static final String QUIT_PRESS_AGAIN = getString(R.string.toast_exit_program);
    public static final String CHECK_NET_WORK = getString(R.string.check_net_work);

    public static final String PLEASE_INPUT_NET = getString(R.string.login_input_net);
    public static final String PLEASE_INPUT_NAME = getString(R.string.login_input_name);
    public static final String PLEASE_INPUT_PASSWORD = getString(R.string.login_input_password);

    public static final String FIND_INPUT_KEYWORDS = getString(R.string.find_input_keywords);

    public static final String SEARCH_NO_FIND = getString(R.string.search_no_find);

    public static final String PLEASE_INPUT_EVALUATE_CONTENT = getString(R.string.place_input_evaluate_content);

    public static final String EVALUATE_SUCCESS = getString(R.string.evaluate_success);
    public static final String EVALUATE_FAILURE = getString(R.string.evaluate_failure);

    public static final String PLEASE_CHOOSE_DOWNLOAD_VIEW = getString(R.string.place_choose_downLoad_view);

    public static final String SEARCH_PEOPLE_HAVE_STUDY = getString(R.string.search_people_have_study);

    public static final String LOADING = getString(R.string.load);
    public static final String SORRY_ERROR = getString(R.string.sorry_errow);
    public static final String CLASS_NOT_FINISH = getString(R.string.class_not_finish);
    public static final String OUT_OF_MAX_TEST_COUNT = getString(R.string.out_of_max_test_count);
    public static final String PASS_TEST = getString(R.string.pass_tast);
    public static final String IN_TASK = getString(R.string.in_task);

    public static final String READ_PERMISSION = getString(R.string.read_pressmiss);
    public static final String PERMISSION_QUESTION = getString(R.string.pressmiss_quession);
    public static final String PERMISSION_REQ = getString(R.string.pressmiss_req);
    public static final String PERMISSION_OK = getString(R.string.pressmiss_ok);
    public static final String PERMISSION_NO = getString(R.string.pressmiss_no);

    public static final String NOT_SEARCH = getString(R.string.not_search);

    public static final String DOMAIN_ERROR = getString(R.string.domain_errow);

    public static final String CAMERA_PERMISSION = getString(R.string.camera_pressmiss);
    public static final String CAMERA_PERMISSION_QUESTION = getString(R.string.camera_pressmiss_quession);

    /**
     * The fields above can call this even though it is declared after them, because a static
     * method needs no setup of its own. Each call returns the text for resId in the context's
     * configuration at the time of the call.
     */
    protected static String getString(int resId) {
        return AppApplication.getContext().getString(resId);
    }

    /**
     * Fields after getString are set just like those before it, in the order they appear.
     */
    public static final String QR_CODE_ERROR = getString(R.string.tow_code_errow);

    public static final String CLEAR_CACHE_SUCCESS = getString(R.string.clear_catch_success);

    public static final String ALL_TASK_FINISH = getString(R.string.all_task_finish);
    public static final String ALL_TASK_NO_FINISH = getString(R.string.all_task_no_finish);

    public static final String STORAGE_PERMISSION = getString(R.string.stare_pressmiss);

    public static final String STORAGE_PERMISSION_QUESTION = getString(R.string.start_pressmiss_question);

    public static final String OUT_OF_EXAM_TIMES = getString(R.string.out_off_exam_times);

    public static final String MY_TEST_NO_TEST = getString(R.string.my_test_no_test);
}
