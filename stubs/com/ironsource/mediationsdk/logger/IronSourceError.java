package com.ironsource.mediationsdk.logger;

/**
 * Stand-in for the IronSource SDK's error: a code and a message.
 */
public final class IronSourceError {

    /**
     * Public fields stand in for getErrorCode and getErrorMessage.
     */
    public final int code;
    public final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
