package com.xiaomi.ad.mediation;

/** Stand-in for the Xiaomi ad SDK's error. */
public class MMAdError {
    public final int errorCode;
    public final String errorMessage;
    public final String externalErrorCode;

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.externalErrorCode = String.valueOf(errorCode);
    }
}
