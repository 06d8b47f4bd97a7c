/*
 * Holds the app's server addresses as string constants and has no methods. ROOT_PATH is the main
 * host, and almost every endpoint is built by appending an action path to it; IMAGE_PATH is a
 * separate file host. Constants that end in '?' or 'questionId=' expect query text to be appended
 * directly. GO_TO_EXAM_TEST, ANALOG_EXAM_PATH and GOTO_EXAM_TEST hold the identical URL. The
 * values are compile-time constant expressions, so javac inlines them into the classes that use
 * them, and changing ROOT_PATH means recompiling those classes too.
 */
package dalbelia.com.aqsc.http;

public class HttpConstant {


    /**
     * 公共路径
     */
    public static final String ROOT_PATH = "https://training-portal.example";
    /**
     * Uses a different host from ROOT_PATH, so changing ROOT_PATH leaves this value unchanged. No
     * endpoint in this class is built on it.
     */
    public static final String IMAGE_PATH ="https://file.training-portal.example";


    /**
     * 接口路径
     */
    //练习题库
    public static final String MY_TEXT_PATH= ROOT_PATH + "/clientExam/gotoGenerateExercise.action?";
    //考试题库
    public static final String GO_TO_EXAM_TEST= ROOT_PATH + "/clientExam/gotoExamTest.action?";

    //我的考试【台账】
    public static final String MY_EXAM_PATH= ROOT_PATH + "/clientExam/gotoEnterExam.action?";

    //模拟考试
    public static final String ANALOG_EXAM_PATH= ROOT_PATH + "/clientExam/gotoExamTest.action?";

    //模拟考试
    public static final String   GOTO_EXAM_TEST= ROOT_PATH + "/clientExam/gotoExamTest.action?";

    //用户二维码
    public static final String GET_USER_QRCODE = ROOT_PATH + "/appUser/getUserQRCode.action";

    //课程特训
    public static final String COURSE_QUESTION_URL = ROOT_PATH + "/appExercise/gotoOnlineExercise24App.action?questionId=";
    /**
     * 登录
     *
     */
    public static final String PATH_LOGIN = "/appLogin/login.action";
    /**
     * PATH_LOGIN just above holds only a path with no host, so whoever uses it must supply the
     * host. This constant and the next one are already complete URLs.
     */
    public static final String GET_ALL_COMPANYS = ROOT_PATH + "/appLogin/getAllCompanys.action";
    public static final String GET_COMPANY_BY_URL = ROOT_PATH + "/appLogin/getCompanyByUrl.action";

    /**一线**/
    //添加作业记录
    public static final String ADD_NEW = ROOT_PATH + "/appHidd/addNew.action";

    //获取作业记录
    public static final String GET_LIST = ROOT_PATH + "/appHidd/getList.action";


    //新增记录
    public static final String APP_HIDD = ROOT_PATH + "/appHidd/add.action";

    //获取记录详情
    public static final String APP_HIDD_DETAIL = ROOT_PATH + "/appHidd/detail.action";

    //添加作业提交的材料
    public static final String SUBMIT_AFTER = ROOT_PATH + "/appHidd/submitAfter.action";

    //驳回提交的作业记录
    public static final String REJECT = ROOT_PATH + "/appHidd/reject.action";

    //删除新增记录
    public static final String HIDD_DELETE = ROOT_PATH + "/appHidd/delete.action";

    //获取责任数据
    public static final String GET_HIDDEN_DUTYDATA = ROOT_PATH + "/appHidd/getHiddenDutyData.action";

    //根据当前用户ID 获取审批权限下的用户ID
    public static final String NODE_TREE = ROOT_PATH + "/clientCommon/nodeTree.action";
    //获取单位岗位
    public static final String POST_LIST = ROOT_PATH + "/clientCommon/postList.action";
    //获取岗位角色信息
    public static final String ROLE_LIST = ROOT_PATH + "/clientCommon/roleList.action";
    /**
     * 登出
     */

    public static final String LOGIN_OUT = ROOT_PATH + "/appLogin/loginout.action";

    /**
     * 公告
     */

    public static final String NOTICE = ROOT_PATH + "/appNotice/getNoticeList.action";
    /**
     * Shares the /appNotice/ prefix with NOTICE. Both are bare action URLs with no trailing '?'.
     */
    public static final String GET_NOTICE_DETAIL = ROOT_PATH + "/appNotice/getNoticeDetail.action";
    //消息
    public static final String GET_MESSAGE_DETAIL = ROOT_PATH + "/appMsg/getMessageDetail.action";
    /**
     * Sits under the same /appMsg/ controller as the unread-count and delete constants below it.
     */
    public static final String GET_REC_MESSAGE_LIST = ROOT_PATH + "/appMsg/getRecMessageList.action";
    //消息数量
    public static final String GET_MESSAGE_COUNT_IS_NOT_READ = ROOT_PATH + "/appMsg/getMessageCountIsNotRead.action";
    //删除消息
    public static final String DELETE_MESSAGE = ROOT_PATH + "/appMsg/deleteMessage.action";

    /**
     * 人脸识别
     */

    //上传人脸图片
    public static final String UP_LOAD_PIC_FOR_FACE = ROOT_PATH + "/appFaceMatch/uploadPhoto.action";
    //获取用户人脸识别图片
    public static final String USER_FACE_PIC = ROOT_PATH + "/appFaceMatch/getPhoto.action";
    //人脸识别
    public static final String FACE_CHECK = ROOT_PATH + "/appFaceMatch/matchCode.action";
    //人脸比对
    public static final String APP_FACE_MATCH = ROOT_PATH + "/appFaceMatch/match.action";

    /**
     *个人账户信息
     */
    public static final String GET_USER_INFO = ROOT_PATH + "/appUser/getUserInfo.action";
    /**
     * The constants from here to USER_LIST share the /appUser/ prefix. GET_USER_QRCODE,
     * CHECK_QUERY_USER and INSERT_STUDENT also live under /appUser/ but are declared elsewhere in
     * this class, so search the whole file when moving that controller.
     */
    public static final String GET_USER_DETAIL = ROOT_PATH + "/appUser/getUserDetail.action";
    public static final String UP_DATE_USERINFO = ROOT_PATH + "/appUser/updateUserInfo.action";
    public static final String UP_LOAD_USER_PHOTO = ROOT_PATH + "/appUser/uploadUserPhoto.action";
    public static final String UP_LOAD_USER_PWD = ROOT_PATH + "/appUser/uploadUserPwd.action";
    public static final String USER_DEPT_LIST = ROOT_PATH + "/appUser/userDeptList.action";
    public static final String USER_LIST = ROOT_PATH + "/appUser/userList.action";



    /**
     *课程
     */
    public static final String GET_COURSE_CATEGORYS = ROOT_PATH + "/appRes/getCourseCategory.action";
    /**
     * The /appRes/ prefix starts here, but constants using it are scattered through many later
     * sections: comments, knowledge, learn plans, notes and policies.
     */
    public static final String GET_NEW_COURSE_DETAIL = ROOT_PATH + "/appRes/getNewCourseDetail.action";
    public static final String GET_RES_COURSEWARE_INFO = ROOT_PATH + "/appRes/getResCoursewareInfo.action";
    public static final String GET_SEARCH_LIST = ROOT_PATH + "/appRes/getSearchList.action";
    public static final String GET_MY_STUDYED_COURSE_LIST = ROOT_PATH + "/appRes/getMyStudyedCourseList.action";
    public static final String GET_MY_COLLECT_COURSE_LIST = ROOT_PATH + "/appRes/getMyCollect.action";
    //收藏
    public static final String COLLECT_COURSE = ROOT_PATH + "/appRes/collectCourse.action";
    /**
     * Differs from COLLECT_COURSE only by the 'un' prefix, both in the constant name and in the
     * action name.
     */
    public static final String UN_COLLECT_COURSE = ROOT_PATH + "/appRes/unCollectCourse.action";


    /**
     * App升级版本
     */
    public static final String VERSION_UP_DATE  = ROOT_PATH+"/appVersion/versionUpdate.action";


    public static final String HEALTH_FILL = ROOT_PATH + "/appHealth/healthFill.action";//健康填报

    public static final String CHECK_QUERY_USER = ROOT_PATH + "/appUser/checkQueryUser.action";//判断当前员工是否有档案

    /**
     * TRAIN_TYPE and TRAIN point at /appLearnPlan/, not /appTrain/. The ledger constants further
     * down use /appTrain/.
     */
    public static final String TRAIN_TYPE = ROOT_PATH + "/appLearnPlan/appPlanCategoryList.action";//培训告知书，报名分类

    public static final String TRAIN = ROOT_PATH + "/appLearnPlan/appSelectLearnPlanList.action";//培训列表


    public static final String TRAIN_DETAIL = ROOT_PATH + "/appLearnPlan/appLearnPlanDetail.action";//培训详情

    //培训台帐
    public static final String TRAIN_SIGN = ROOT_PATH + "/appTrain/trainSign.action";//培训台帐签到
    /**
     * Declared among the /appTrain/ ledger constants, but its path goes to /appLive/.
     */
    public static final String SELECT_TRAIN_LIVE_LIST = ROOT_PATH + "/appLive/selectTrainLiveList.action";//培训直播列表
    /**
     * The path text is sent exactly as written, so any edit to the action spelling changes the URL
     * the app requests.
     */
    public static final String  GET_TRIAN_SIGN_LIST = ROOT_PATH + "/appTrain/getTrianSignList.action";//培训台帐签到信息
    public static final String  UP_LOAD_TRAIN_PHOTO = ROOT_PATH + "/appTrain/uploadTrainPhoto.action";//培训台帐签到信息上传
    public static final String ALTER_TRAIN_PHOTO_INFO = ROOT_PATH + "/appTrain/alterTrainPhotoInfo.action";//修改培训台帐信息
    public static final String DELETE_TRAIN_PHOTO_BY_ID = ROOT_PATH + "/appTrain/deleteTrainPhotoById.action";//删除培训台帐
    public static final String GET_TRAIN_PHOTO_LIST = ROOT_PATH + "/appTrain/getTrainPhotoList.action";//查询培训台帐列表
    /**
     * Unlike its neighbours, it goes to /appReport/ rather than /appTrain/. TRAIN_BATCH and
     * TRAIN_BATCH_INFO at the end of the class do the same.
     */
    public static final String TRAIN_STUDENT = ROOT_PATH + "/appReport/trainStudent.action";//培训记录查询

    //成绩管理页面————简介
    public static final String GET_EXAM_INFO = ROOT_PATH + "/appExam/getExamInfo.action";//获取考试信息

    //课程列表 getOpenCourse
    public static final String COURSE = ROOT_PATH + "/appRes/getOpenCourse.action";//课程列表


    //新的课程列表
    public static final String PATH_GET_TOP_COURSE = ROOT_PATH + "/appRes/getTopCourse.action";//课程列表

    /**
     * This one, COURSE and PATH_GET_TOP_COURSE all carry the same trailing label but call three
     * different /appRes/ actions.
     */
    public static final String PATH_GET_COURSE_WITHOUT_LOGIN = ROOT_PATH + "/appRes/getCourseWithoutLogin.action";//课程列表
    //视频列表
    public static final String VIDEO_LIST = ROOT_PATH + "/appRes/getDalbeliaCourseWare.action";

    public static final String GET_SECTION_EXAM_LIST = ROOT_PATH + "/appRes/getSectionExamList.action";//章节考试列表


    //历史成绩
    public static final String GET_GRADE_DETAIL = ROOT_PATH + "/appReport/getGradeDetail.action";///历史成绩


    //一级界面有关
    public static final String GET_MEGA_LIST = ROOT_PATH + "/appMega/getMegaList.action";//一级界面

    /**
     * GET_MEGA_LIST, this one and GET_MATCH_LIST share /appMega/, as do DO_SIGN, REMOVE_SIGN and
     * VALID_EXAM near the end of the class.
     */
    public static final String GET_MEGA_INFO = ROOT_PATH + "/appMega/getMegaInfo.action";///二级界面

    public static final String GET_MATCH_LIST = ROOT_PATH + "/appMega/getMatchList.action";///三级界面

    public static final String GET_MATCH_AND_MATCH_COURSE_INFO = ROOT_PATH + "/appMega/getMatchAndMatchCourseInfo.action";///三级界面课程

    /**
     * Grouped with the /appMega/ constants, but this one and the next go to /appReport/.
     */
    public static final String GET_COURSE_DETAIL_BY_COURSE = ROOT_PATH + "/appReport/getCourseDetailByCourse.action";///三级界面考试

    public static final String GET_COURSE_DETAIL_BY_USER = ROOT_PATH + "/appReport/getCourseDetailByUser.action";///个人考试情况

    public static final String DELETE_WRONG_CARD = ROOT_PATH + "/appExercise/deleteWrongCard.action";///错题删除

    /**
     * Its action name differs from DELETE_WRONG_CARD only by the trailing digit 2, and both carry
     * the same label.
     */
    public static final String DELETE_WRONG_CARD_TEST = ROOT_PATH + "/appExercise/deleteWrongCard2.action";///错题删除



    //模拟考试
    public static final String GET_SIMULATE_EXAMLIST = ROOT_PATH +"/appExam/getSimulateExamList.action";//模拟考试


    //查询用户信息
    public static final String  FIND_USER_BUSINESS_INFO= ROOT_PATH +"/appInfo/findUserBusinessInfo.action";

    //报表
    public static final String GET_APP_EXAM_LIST = ROOT_PATH +"/appReport/getAppExamList.action";
    /**
     * This constant and the three below it continue the /appReport/ group started by
     * GET_APP_EXAM_LIST.
     */
    public static final String GET_APP_STU_TOTALITY_INFO_FORM = ROOT_PATH +"/appReport/getAppStuTotalityInfoForm.action";//报告
    public static final String GET_COURSE_DETAIL_REPORT = ROOT_PATH +"/appReport/getCourseDetailReport.action";//课程报告
    public static final String  GET_STU_STUDY_INFO_FORM = ROOT_PATH +"/appReport/getStuStudyInfoForm.action";//学习报告
    public static final String GET_SUB_COMPANYS = ROOT_PATH +"/appReport/getSubCompanys.action";//下级单位



    //知识库首页
    public static final String GET_EXERCISE_QUESTION_CATEGORY = ROOT_PATH +"/appExercise/getExerciseQuestionCategory.action";//大分类
    /**
     * Wrong-card constants are spread out: this one, GET_EXERCISE_WRONG_DETAIL and
     * GET_SIMULATE_WRONG_CARD use /appExercise/, and DELETE_WRONG_CARD and DELETE_WRONG_CARD_TEST
     * sit further up.
     */
    public static final String  GET_EXERCISE_WRONG_CARD = ROOT_PATH +"/appExercise/getExerciseWrongCard.action";//错题卡

    public static final String  GET_EXERCISE_WRONG_DETAIL = ROOT_PATH +"/appExercise/getExerciseWrongDetail.action";  // 错题分类  大分类
    /**
     * Ends with '?' like the /clientExam/ constants near the top, so whatever is appended starts
     * directly at the first key=value pair.
     */
    public static final String  GO_TO_ERROR_LIST = ROOT_PATH +"/appExercise/gotoExerciseWrongDetail.action?"; //错题分类

    //答案部分
    public static final String  GET_SEARCH_EXAM_LIST = ROOT_PATH +"/appExam/getSearchExamList.action"; // 答案部分

    /**
     * Filed under the answer heading next to GET_SEARCH_EXAM_LIST, which uses /appExam/, while
     * this one uses /appExercise/.
     */
    public static final String  GET_SIMULATE_WRONG_CARD = ROOT_PATH +"/appExercise/getSimulateWrongCard.action"; // 答案部分



    public static final String  GET_MY_KNOWLEDGE_LIST = ROOT_PATH +"/appRes/getMyKnowledgeList.action"; // 知识库培训界面


    /**
     * This one and GET_KNOWLEDGE_BY_CATEGORY carry the same trailing label; only the action names
     * tell them apart.
     */
    public static final String  GET_KNOWLEDGE_CATEGORY = ROOT_PATH +"/appRes/getKnowledgeCategory.action"; //知识库本身界面



    public static final String  GET_KNOWLEDGE_BY_CATEGORY = ROOT_PATH +"/appRes/getKnowledgeByCategory.action"; //知识库本身界面

    //删除知识库
    public static final String  DEL_KNOWLEDGE = ROOT_PATH +"/appRes/delKnowledge.action";

    //评论部分
    public static final String  GET_COURSE_COMMENT= ROOT_PATH +"/appRes/getCourseComment.action"; //课程评论界面
    //课程详情
    public static final String  GET_COURSE_DETAIL= ROOT_PATH +"/appRes/getCourseDetail.action"; //课程详情
    /**
     * The action is getOpenCourseDetail, not a variant of getCourseDetail, so the constant name
     * and the path use different words.
     */
    public static final String  GET_COURSE_DETAIL_NOLOGIN= ROOT_PATH +"/appRes/getOpenCourseDetail.action"; //公开课程详情
    //检查课程是否可以考试
    public static final String IF_COURSE_FINISHED="https://training-portal.example/appRes/ifCanExam.action";
    /**
     * This constant and IF_COURSE_FINISHED above spell out the host literally instead of using
     * ROOT_PATH. If ROOT_PATH changes, these two still point at the old host.
     */
    public static final String HANDLE_VIDEO="https://training-portal.example/appRes/handleVideo.action";





    //学习计划
    public static final String  GET_LEARN_PLAN_LIST = ROOT_PATH +"/appRes/getLearnPlanList.action";
    /**
     * These getLearnPlan actions sit under /appRes/. They are separate from the /appLearnPlan/
     * endpoints used by TRAIN_TYPE and TRAIN.
     */
    public static final String  GET_LEARN_PLAN_EXAM_INFO = ROOT_PATH +"/appRes/getLearnPlanExamInfo.action";
    public static final String  GET_LEARN_PLAN_STAGE_COURSES = ROOT_PATH +"/appRes/getLearnPlanStageCourses.action";
    public static final String  GET_LEARN_PLAN_STAGE_LIST = ROOT_PATH +"/appRes/getLearnPlanStageList.action";
    public static final String  GO_IN_SECTION_EXAM = ROOT_PATH +"/appRes/goInSectionExam.action"; //进入特训











    /**
     * Shares /appRes/ with GET_COURSE_COMMENT, declared further up under the comment heading.
     */
    public static final String  ADD_COURSE_COMMENT= ROOT_PATH +"/appRes/addCourseComment.action"; //添加评论
    //获取课程考试详情
    public static final String  GET_COURSE_EXAM= ROOT_PATH +"/appExam/getWareQuestions.action"; //课程考试
    //新版比赛考试
    public static final String  GO_TO_MATCH_TEST_NEW= ROOT_PATH +"/appExam/gotoMatchTestNew.action";
    //检查考试是否开始
    public static final String  CHECK_EXAM_STATUS= ROOT_PATH +"/appExam/checkExamStatus.action"; //检查考试是否开始
    //新版的考试
    public static final String  GO_TO_SECTION_TEST= ROOT_PATH +"/clientExam/gotoSectionTest.action";
    //考试底部表单
    public static final String  GET_MY_EXAM_RECORD= ROOT_PATH +"/appRes/getMyExamRecord.action"; //考试底部表单
    public static final String  GET_MY_TRAIN_RECORD= ROOT_PATH +"/appRes/getMyTrainRecord.action"; //培训记录
    public static final String   BEFORE_LEARN_WARE = ROOT_PATH + "/appRes/beforeLearnWare.action";

    /**
     * Ends with '?', so query text is appended directly. Its action is the 4App variant, while
     * COURSE_QUESTION_URL near the top uses a 24App action.
     */
    public static final String  MY_TEST = ROOT_PATH + "/appExercise/gotoMyExercise4App.action?";//我的考试

    public static final String  AFTER_LEARN_WARE = ROOT_PATH + "/appRes/afterLearnWare.action";

    public static final String  ADD_COLLECT_AND_DOWNLOAD = ROOT_PATH + "/appRes/addCollectAndDownload.action";

    public static final String  GET_COLDOW_COUNTS = ROOT_PATH + "/appRes/getColDowCounts.action";

    public static final String  GET_MY_NOTES = ROOT_PATH + "/appRes/getMyNotes.action";

    public static final String  GET_NOTES_DETAIL = ROOT_PATH + "/appRes/getNotesDetail.action";

    public static final String GET_MY_EVALUATE = ROOT_PATH + "/appRes/getMyEvaluate.action";

    public static final String  BUILD_COURSE_EXAM_RECORD = ROOT_PATH + "/appRes/buildCourseExamRecord.action";

    /**
     * This one and GET_POLICIES_RULES_LIST share one trailing label and the /appRes/ prefix; only
     * their action names differ.
     */
    public static final String   GET_POLICIES_CATEGORYS = ROOT_PATH + "/appRes/getPoliciesCategorys.action";//法律法规

    public static final String   GET_POLICIES_RULES_LIST = ROOT_PATH + "/appRes/getPoliciesRulesList.action";//法律法规


    // 台帐信息
    public static final String GET_TRAIN_BATCH_LIST_BY_SELF = ROOT_PATH + "/appTrain/getTrainBatchListBySelf.action";

    // 扫码/手动签到接口
    public static final String DO_SIGN = ROOT_PATH + "/appMega/doSign.action";

    // 取消签到接口
    public static final String REMOVE_SIGN = ROOT_PATH + "/appMega/removeSign.action";

    // 校验考试接口
    public static final String VALID_EXAM = ROOT_PATH + "/appMega/validExam.action";

    //app修改档案库人员信息或添加
    public static final String INSERT_STUDENT = ROOT_PATH + "/appUser/insertUser.action";


    /**
     * This one and TRAIN_BATCH_INFO are /appReport/ actions. GET_TRAIN_BATCH_LIST_BY_SELF above
     * uses /appTrain/ instead.
     */
    public static final String TRAIN_BATCH = ROOT_PATH + "/appReport/trainBatch.action";

    public static final String TRAIN_BATCH_INFO = ROOT_PATH + "/appReport/trainBatchInfo.action";

}
