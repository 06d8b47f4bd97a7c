/*
 * Holds the competition list under data. Each DataBean carries a cover image for list display and
 * a name kept in two parts, prefixName and suffixName.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

/**
 * 竞赛列表
 */
public class MegaListResp extends CommonResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All three fields are Strings stored as received. No combined name field exists, so a
         * caller that wants one joins the two parts; for example, "A" and "B" give "AB".
         */
        private String coverImageForList;
        private String suffixName;
        private String prefixName;

        public String getCoverImageForList() {
            return coverImageForList;
        }

        public void setCoverImageForList(String coverImageForList) {
            this.coverImageForList = coverImageForList;
        }

        public String getSuffixName() {
            return suffixName;
        }

        public void setSuffixName(String suffixName) {
            this.suffixName = suffixName;
        }

        public String getPrefixName() {
            return prefixName;
        }

        public void setPrefixName(String prefixName) {
            this.prefixName = prefixName;
        }
    }
}
