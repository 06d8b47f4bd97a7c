/*
 * Holds a response carrying a list of reported items, each DataBean keeping an address, state, id,
 * creation time string, description, image path and two flag strings. Values pass through
 * unchanged, and the nested class does no parsing or checking.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

public class InvestigationListResp extends CommonResponse {

    /**
     * Stays null until setData is called; getData returns this same list reference, so changes a
     * caller makes to it show up here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the list. STATE and ID are primitive ints, so they read 0 when never set, while
     * the String fields read null.
     */
    public static class DataBean {

        private String ADDRESS;//地址

        private int STATE;//状态
        private int ID;//序号
        private String CREATETIME;//日期
        private String DESCR;//描述
        private String IMGPATH;//图片路径
        /**
         * Kept as a String like isSame below, so a check must compare text, and a missing value
         * gives null rather than 0.
         */
        private String isDutyUser;//是否本人上报 1:是,0:否
        private String isSame;//是否同一人 1:是,0:否

        public String getIsSame() {
            return isSame;
        }

        public void setIsSame(String isSame) {
            this.isSame = isSame;
        }

        public String getIsDutyUser() {
            return isDutyUser;
        }

        public void setIsDutyUser(String isDutyUser) {
            this.isDutyUser = isDutyUser;
        }

        public String getIMGPATH() {
            return IMGPATH;
        }

        public void setIMGPATH(String IMGPATH) {
            this.IMGPATH = IMGPATH;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public int getSTATE() {
            return STATE;
        }

        public void setSTATE(int STATE) {
            this.STATE = STATE;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public String getDESCR() {
            return DESCR;
        }

        public void setDESCR(String DESCR) {
            this.DESCR = DESCR;
        }
    }
}
