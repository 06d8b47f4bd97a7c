package dalbelia.com.aqsc.http;

/**
 * 接口返回的公共部分: result 1 is success, msg is the server's message.
 */
public class CommonResponse {

    private int result;
    private String msg;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
