package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

/**
 * 考试信息
 */
public class ExamBeforeInfoResp extends CommonResponse {

}
