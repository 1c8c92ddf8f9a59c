package com.elvitro.adslib;

/**
 * An error of the ad library: code 0 is success, other codes are the server's or the library's.
 */
public class MosError {
    private int errorCode;
    private String errorMsg;

    public MosError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
