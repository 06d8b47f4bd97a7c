/*
 * Holds a single int count of unread messages from a response, which is 0 when the value is never
 * set.
 */
package dalbelia.com.aqsc.http.entity;

import dalbelia.com.aqsc.http.CommonResponse;

public class MessageCountResp  extends CommonResponse {

    private int isNotReadCount;

    public int getIsNotReadCount() {
        return isNotReadCount;
    }

    public void setIsNotReadCount(int isNotReadCount) {
        this.isNotReadCount = isNotReadCount;
    }
}
