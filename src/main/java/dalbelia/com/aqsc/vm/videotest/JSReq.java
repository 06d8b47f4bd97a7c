/*
 * Request body carrying a video file path plus the domain and codon that every new instance copies
 * from DataUtils in its constructor.
 */
package dalbelia.com.aqsc.vm.videotest;

import dalbelia.com.aqsc.utils.DataUtils;

/**
 * 视频处理请求
 */
public class JSReq {
    /**
     * Left unset by the constructor; only domain and codon get values there.
     */
    private String filePath;
    public String domain;
    public String codon;

    public JSReq() {
        this.domain = DataUtils.getDomain();
        this.codon = DataUtils.getMD5();
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getCodon() {
        return codon;
    }

    public void setCodon(String codon) {
        this.codon = codon;
    }
}
