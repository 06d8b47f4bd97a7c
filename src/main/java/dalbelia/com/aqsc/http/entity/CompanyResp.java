/*
 * Response whose data is a list of companies, each a name and domain pair, alongside the result
 * and msg inherited from CommonResponse.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

import java.util.List;

/**
 * 公司列表
 */
public class CompanyResp extends CommonResponse {

    /**
     * data stays null when the response never sets it, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String domain;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }
    }
}
