/*
 * Holds a parsed answer with one nested object of birthday, phone and email, all kept as text,
 * beside the CommonResponse fields.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

/**
 * 用户资料
 */
public class UserDetailsResp extends CommonResponse {

    /**
     * A single object, not a list; it is null when none was set, so check it before reading its
     * fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String birthday;
        private String phone;
        private String email;

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
