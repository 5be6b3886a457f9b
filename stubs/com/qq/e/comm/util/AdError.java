// Stand-in for the ad network SDK's error type (the SDK is not on Maven Central). It answers with what it was built with.
package com.qq.e.comm.util;

public class AdError {
    public int errorCode;
    public String errorMsg;

    public AdError(int errorCode, String errorMsg) {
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
