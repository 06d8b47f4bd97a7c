/*
 * Holds a parsed answer with an int photo flag and a photo text beside the CommonResponse fields.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

/**
 * 用户人脸照片: judgePhoto 0 none, 1 has a photo
 */
public class UserFacePicResp extends CommonResponse {

    /**
     * An int, so a missing flag reads as 0, the same value the class comment gives for no photo.
     */
    private int judgePhoto;
    private String photo;

    public int getJudgePhoto() {
        return judgePhoto;
    }

    public void setJudgePhoto(int judgePhoto) {
        this.judgePhoto = judgePhoto;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
