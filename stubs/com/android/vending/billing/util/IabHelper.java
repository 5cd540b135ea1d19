// Stand-in for Google Play's in-app billing helper; Google Play's billing service is not rebuilt.
// It answers unpaid: only a test's own call may make purchases paid or put an owned purchase in place.
// It keeps the owned, unconsumed purchases of the install as Play would. Callbacks come at once.
package com.android.vending.billing.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class IabHelper {
    private static final String TAG = "IabHelper";

    /** Whether the purchase screen takes payment: false unless a test sets it. */
    public static boolean paid = false;

    /** The owned, unconsumed purchases of the install, by sku, as Google Play keeps them. */
    public static final Map<String, Purchase> owned = new LinkedHashMap<String, Purchase>();

    // The purchase whose screen is open
    private int requestCode;
    private String requestSku;
    private String requestPayload;
    private OnIabPurchaseFinishedListener purchaseListener;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface OnConsumeMultiFinishedListener {
        void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results);
    }

    public IabHelper(Context context, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(IabResult.OK, "Setup successful."));
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        listener.onQueryInventoryFinished(new IabResult(IabResult.OK, "Inventory refresh successful."),
                new Inventory(owned));
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        if (owned.containsKey(sku)) {
            listener.onIabPurchaseFinished(new IabResult(IabResult.ITEM_ALREADY_OWNED, "Item already owned."), null);
            return;
        }
        this.requestCode = requestCode;
        requestSku = sku;
        requestPayload = extraData;
        purchaseListener = listener;
        act.startActivityForResult(new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku),
                requestCode);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (purchaseListener == null || requestCode != this.requestCode) {
            return false;
        }
        OnIabPurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;
        if (!paid || resultCode != Activity.RESULT_OK) {
            listener.onIabPurchaseFinished(new IabResult(IabResult.ERROR, "Purchase not paid."), null);
            return true;
        }
        Purchase purchase = new Purchase(requestSku, "GPA." + UUID.randomUUID(), requestPayload);
        owned.put(requestSku, purchase);
        listener.onIabPurchaseFinished(new IabResult(IabResult.OK, "Success"), purchase);
        return true;
    }

    public void consumeAsync(List<Purchase> purchases, OnConsumeMultiFinishedListener listener) {
        List<IabResult> results = new ArrayList<IabResult>();
        for (Purchase purchase : purchases) {
            results.add(owned.remove(purchase.getSku(), purchase)
                    ? new IabResult(IabResult.OK, "Successful consume of sku " + purchase.getSku())
                    : new IabResult(IabResult.ITEM_NOT_OWNED, "Item not owned: " + purchase.getSku()));
        }
        listener.onConsumeMultiFinished(purchases, results);
    }

    public void dispose() {
        Log.d(TAG, "Disposing.");
        purchaseListener = null;
    }
}
