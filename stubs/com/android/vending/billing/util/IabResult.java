// Stand-in for Google Play's in-app billing helper: the result of a billing call, with Play's response code.
package com.android.vending.billing.util;

public class IabResult {
    static final int OK = 0;
    static final int ERROR = 6;
    static final int ITEM_ALREADY_OWNED = 7;
    static final int ITEM_NOT_OWNED = 8;

    public int responseCode;
    private final String message;

    public IabResult(int response, String message) {
        responseCode = response;
        this.message = message;
    }

    public int getResponse() {
        return responseCode;
    }

    public boolean isSuccess() {
        return responseCode == OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (response: " + responseCode + ")";
    }
}
