/*
 * Holds one hazard record from the server, wrapped in a single DataBean under data. The record
 * keeps its dates, place, description, area, property and responsible person as plain strings. It
 * also has a float score and two photo lists that share the ImgBean type. Nothing here converts or
 * validates values.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

/**
 * 隐患详情
 */
public class HiddDetailResp extends CommonResponse {

    /**
     * data is a single object, not a list. It is null until setData runs, so callers must check it
     * before reading its fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String createTime;
        /**
         * deadline, like createTime, is an unparsed String, so any date comparison has to parse it
         * first.
         */
        private String deadline;
        private String address;
        private String descr;
        private String areaName;
        private String propertyName;
        private String dutyUserName;
        private String afterDes;
        /**
         * score is a primitive float, so a score the server omits reads as 0.0 and cannot be told
         * apart from a real zero.
         */
        private float score;
        private List<ImgBean> sceneList;
        /**
         * Each photo list is null until set, so to a reader an empty list and a missing list are
         * different states.
         */
        private List<ImgBean> afterSceneList;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDescr() {
            return descr;
        }

        public void setDescr(String descr) {
            this.descr = descr;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getDutyUserName() {
            return dutyUserName;
        }

        public void setDutyUserName(String dutyUserName) {
            this.dutyUserName = dutyUserName;
        }

        public String getAfterDes() {
            return afterDes;
        }

        public void setAfterDes(String afterDes) {
            this.afterDes = afterDes;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public List<ImgBean> getSceneList() {
            return sceneList;
        }

        public void setSceneList(List<ImgBean> sceneList) {
            this.sceneList = sceneList;
        }

        public List<ImgBean> getAfterSceneList() {
            return afterSceneList;
        }

        public void setAfterSceneList(List<ImgBean> afterSceneList) {
            this.afterSceneList = afterSceneList;
        }
    }

    /**
     * 现场/整改照片
     */
    public static class ImgBean {

        /**
         * path is the only field. It is stored as given, with no check of its form.
         */
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
