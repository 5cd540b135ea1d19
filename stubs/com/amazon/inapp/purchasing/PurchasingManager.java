// Stand-in for Amazon Appstore's in-app purchasing API 1.0; Amazon's purchasing service is not rebuilt.
// It answers the registered observer at once, as a sandbox. It never answers a purchase by itself:
// only a test hands the observer a purchase answer.
package com.amazon.inapp.purchasing;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class PurchasingManager {
    /** The registered observer, to which the purchasing service answers. */
    public static BasePurchasingObserver observer;

    public static void registerObserver(BasePurchasingObserver purchasingObserver) {
        observer = purchasingObserver;
        observer.onSdkAvailable(true);
    }

    /** Answers the observer with the user id made for this install, made on the first request. */
    public static String initiateGetUserIdRequest() {
        String requestId = UUID.randomUUID().toString();
        SharedPreferences prefs = observer.context.getSharedPreferences("amazon-iap", Context.MODE_PRIVATE);
        String userId = prefs.getString("userId", null);
        if (userId == null) {
            userId = "sandbox-user-" + UUID.randomUUID();
            prefs.edit().putString("userId", userId).apply();
        }
        observer.onGetUserIdResponse(new GetUserIdResponse(requestId,
                GetUserIdResponse.GetUserIdRequestStatus.SUCCESSFUL, userId));
        return requestId;
    }
}
