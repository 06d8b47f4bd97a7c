/*
 * Holds the app's shared constants as public static final fields with no methods. They are string
 * keys for passing and storing values, int codes for types, states and activity results, and two
 * web page addresses. As compile-time constants, their values are copied into every class that
 * reads them, so changing one needs a rebuild of each user.
 */
package dalbelia.com.aqsc.constant;

/**
 * Des:Apk常量类
 */
public class Constant {
    /**
     * OPEN_COURSE and the STUDY_* codes are numeric text, not ints, so a code held as an int must
     * be turned into a string before it can match one of them.
     */
    public static final String OPEN_COURSE = "99"; //公开课
    public static final String X_J = "xj";
    public static final String K_Q = "kq"; //考勤
    public static final String CJ = "cj"; //成绩
    public static final String STUDY_BY_MYSELF = "1";
    public static final String STUDY_PLAN = "2";
    public static final String STUDY_JS = "5";      //教室学习


    public static final String LAW_PATH="law_path";

    public static final String OPEN_TREE = "open_tree";
    /**
     * Only two check box states are defined, 0 and 1.
     */
    public static final int NOT_SHOW_CHECK_BOX = 0;
    public static final int SHOW_CHECK_BOX = 1;

    //共享首选项文件名
    public static final String SHARED_PREFERENCE_NAME = "an_pei_zai_xian";

    //登录状态
    public static final int FAILED = 0;
    public static final int SUCCESS = 1;
    /**
     * NOT_LOGIN is -1, outside the 0 to 2 range of the other login states, so an int field left at
     * its default of 0 reads as FAILED, not as not logged in.
     */
    public static final int NOT_LOGIN = -1;
    public static final int NO_USER = 2;

    // 侧边栏
    public static final int ACTIVITY_BIRTHDAY = 0;
    /**
     * The side menu codes run 0 to 5 without gaps, so a new entry has to take 6 to stay unique.
     */
    public static final int ACTIVITY_PHONE = 1;
    public static final int ACTIVITY_EMAIL = 2;
    public static final int ACTIVITY_LAW = 3;
    public static final int ACTIVITY_LIB = 4;
    public static final int ACTIVITY_DETAILS = 5;

    //Activity fragment 传递type
    public static final String CLASS_DETAILS_FRAGMENT_TYPE = "class_details_fragment_type";         //课程列表
    /**
     * These type codes are not in order: CODE is 9, 10 is not used here, and the class exam and
     * classroom types take 11 and 12, so a new type must avoid 4 to 9, 11 and 12.
     */
    public static final int ACTIVITY_TYPE_ERROR_LIST = 4;
    public static final int ACTIVITY_TYPE_MY_EXAM = 5;
    public static final int ACTIVITY_TYPE_ANALOG_EXAM = 6;
    public static final int ACTIVITY_TYPE_MY_TEST = 7;
    public static final int ACTIVITY_TYPE_CLASS_DETAILS_TEXT = 8;           //课程讲义
    public static final int ACTIVITY_TYPE_CLASS_PLAN_EXAM = 11;         //班级考试
    public static final int ACTIVITY_TYPE_CLASS_JS = 12;         //教室上课
    public static final int ACTIVITY_TYPE_CODE = 9;

    /**
     * The text of each key is what gets written, so the writer and the reader of a value only meet
     * if both use the same string; changing a string means every user must change with it.
     */
    public static final String UID = "user_id";   //关键字
    public static final String ID = "id";   //关键字
    public static final String TID = "t_id";   //关键字
    public static final String RECORD_ID = "record_id";   //关键字
    public static final String CATEGORY = "category";
    public static final String CATEGORY_ID = "category_Id";
    public static final String PARENT_CATEGORY_ID = "parent_category_id";
    public static final String GROUP_POSITION = "group_position";   //item位置
    public static final String CLASSIFY_ID = "classify_id";
    public static final String USERNAME = "user_name";
    public static final String PASS_WORD = "pass_word";
    public static final String REG_ID = "reg_id";
    public static final String PLAN_ID = "plan_id";
    public static final String PLAN_NAME = "plan_name";
    public static final String MSGTAG = "open_message_tag";
    public static final String EXAM_ASSIGN_ID = "exam_assign_id";
    public static final String INV_ITEM_ID = "inv_item_id";
    public static final String CLASS_NAME = "class_name";
    public static final String CLASS_FRONT_IMG = "front_img";
    public static final String COURSE_ID = "course_id";
    public static final int COLLECT_COURSE = 1;     //课程已收藏
    public static final int UN_COLLECT_COURSE = 0;  //课程未收藏
    public static final String LEARN_PROCESS = "learn_process"; //课程学习进度
    public static final String FILE_NAME = "file_name";
    public static final int TEST_TEST = 1; //考试练习
    public static final String EXAM_TITLE = "exam_title";
    /**
     * EXAM_ID has the same text as ID, so both name one slot; putting both into one map keeps only
     * the value written last.
     */
    public static final String EXAM_ID = "id";
    //小节id不传为整卷考试
    public static final String SECTION_ID = "section_id";
    //表示练习是考试题试题解析 1为考试记录传入
    public static final String EXAM_RECORDID = "exam_recordId";

    public static final String ITEM_POSITION = "item_position";   //item位置
    /**
     * EXAMASSIGNID repeats the text of EXAM_ASSIGN_ID, so either field reads and writes the same
     * entry.
     */
    public static final String EXAMASSIGNID = "exam_assign_id";

    public static final String WRONG_ID = "wrong_id";
    public static final String WRONG_TYPE = "wrong_type";

    public static final String OPERATE_TYPE = "operate_type";
    /**
     * Operate types stored under OPERATE_TYPE: 1 for collect and 2 for download.
     */
    public static final int OPERATE_TYPE_COLLECT = 1;
    public static final int OPERATE_TYPE_DOWN = 2;
    public static final String WARE_ID = "ware_id";
    public static final String WARE_RECORD_ID = "ware_record_id";
    public static final String WARE_TYPE = "ware_type";

    public static final String STRING_MD5 = "string_md5";
    public static final String IS_MANAGER = "is_manager";

    /**
     * HEAD_CHOOSE sits between REQUEST_IMAGE (112) and REQUEST_CODE_MORE_CODE (114), so 111 to 114
     * and 222 are all distinct and a result can be told apart by its code.
     */
    public static final int HEAD_CHOOSE = 113; //创建小组头像选择

    /**
     * List codes 0 and 2; 1 is not defined here.
     */
    public static final int VIEW_LIST = 0;
    public static final int EVALUATE_LIST = 2;
    public static final String POST_NAME = "post_name";
    public static final String POST_ID = "post_id";
    public static final String COMPANY_ID = "company_id";
    public static final String ROLE_ID = "role_id";
    public static final String ROLE_NAME = "role_name";
    public static final int REQUEST_CODE = 111;
    public static final int REQUEST_IMAGE = 112;
    public static final int REQUEST_CODE_FOR_FILTER = 222;
    public static final int REQUEST_CODE_MORE_CODE = 114;
    public static final String BATCH_ID = "batch_id";
    public static final String SIGN_TITLE = "sign_title";
    public static final String SIGN_END_TIME = "SIGN_end_time";

    public static final String MESSAGE_TYPE = "message_type";
    //消息推送时跳转的类型
    public static final int NOTICE = 1;
    public static final int MESSAGE = 2;
    public static final String MESSAGE_ID = "message_id";
    public static final String TRAIN_DEPT_ID = "train_dept_id";
    public static final String TRAIN_NAME = "train_name";
    public static final String TRAIN_STAY = "train_stay";
    public static final String TRAIN_START_TIME = "train_start_time";
    public static final String TRAIN_END_TIME = "train_end_time";

    public static final String ACTIVITY_TYPE = "activity_type";

    public static final String ACTIVITY_TITLE = "activity_title";

    public static final String USERPHOTO = "user_photo";
    public static final String NICKNAME = "nick_name";

    public static final String TYPE = "type";
    public static final String IS_ANTI_CHEATING = "is_anti_cheating";

    public static final String TYPE_TRAIN = "type_train";

    public static final String SUB_COMPANY_ID = "sub_company_id";

    public static final String OFF_LINE_VIDEO_URL = "off_line_video_url";
    public static final String OFF_LINE_VIDEO_TITLE = "off_line_video_title";
    public static final String THREEGNET = "three_g_net";
    public static final String CHECK = "check";

    public static final String EXTEND_NAME = "extend_name";
    public static final String EXAM_QUES = "exam_ques";
    public static final String PHONE_ID = "phone_id";
    public static final String QUESTION_URL = "question_url";
    //人脸识别
    public static final String LOAD_URL = "https://training.example/appFace/index.action";

    public static final String DOMAIN = "domain";
    public static final String SUB_COMPANYID = "subCompany_Id";
    public static final String LANGUAGE = "language";

    public static final String DEPT_NAME = "dept_name";
    public static final String DEPT_ID = "dept_id";

    //是否含有小图片
    public static final String IS_HAS_PIC="is_has_pic";
    //安全巡检
    public static final String LOAD_URL_AQXJ = "https://training.example/appSafety/index.action";
    public static final int CROP_SMALL_PICTURE = 12;

    public static final String RELATION_ID="relationId";
    public static final int CROP_MAX_PICTURE = 13;// 调用系统裁切图片

    //是否是分公司
    public static final String IS_SUBCOMPANY="isSubCompany";
    public static final String DOMAINNAME = "domain_name";
    /**
     * DEPTNAME has the same text as DEPT_NAME, so the two fields can be used in place of each
     * other.
     */
    public static final String DEPTNAME = "dept_name";

    // 是否有相同的记录
    public static final String IS_SAME = "is_same";
    public static final int FACE_BACK = 14; // 用于人脸照片截图返回

    /**
     * 权限相关
     */
    // 聊天模块请求权限
    public static final int REQ_PERM_CAMERA = 1;
    /**
     * The chat permission codes use 1 and 2, and the general permission codes use 101 to 103, so
     * the two sets do not overlap.
     */
    public static final int REQ_PERM_READ_WRITE = 2;
    public static final int REQUEST_CAMERA_PERM = 101;
    public static final int REQUEST_RD_AND_WRITE_PERM = 102;
    public static final int REQUEST_PHOTO_STATE_WRITE_PERM = 103;

    /**
     * Codes 10 to 14 (camera, gallery, the two crops and the face photo) are all distinct, and
     * REQUESTCODE 1106 lies well outside them.
     */
    public static final int OPEN_CAMERA_CODE = 10; // 调用系统相机
    public static final int OPEN_GALLERY_CODE = 11;// 调用系统相册
    public static final int REQUESTCODE = 1106;

    /** 档案库 */
    public static final int ARCHIVES_EXAM = 1;
    public static final int ARCHIVES_TRAINING = 2;

    /**
     * Exam types 1 to 3 cover old training, new training and other.
     */
    public static final int EXAM_TYPE_OLD_TRAIN = 1;
    public static final int EXAM_TYPE_NEW_TRAIN = 2;
    public static final int EXAM_TYPE_OTHER = 3;

    public static final int STUDY_PLAN_NOT_FINISH = 0;
    public static final int STUDY_PLAN_FINISH = 1;
    /**
     * EXAM_TYPE_READ is 7, apart from the exam types 1 to 3 above, so it cannot be taken for one
     * of them.
     */
    public static final int EXAM_TYPE_READ = 7;


}
