/*
 * Copies the code and message out of an SDK error once, at construction, into plain fields that
 * listeners read.
 */
package gdt;

import com.qq.e.comm.util.AdError;

/**
 * An ad error as the ad-network layer reports it: the SDK error's code and message.
 */
public class AdErrorInfo {
    public int code;
    public String message;

    public AdErrorInfo(AdError adError) {
        code = adError.getErrorCode();
        message = adError.getErrorMsg();
    }
}
