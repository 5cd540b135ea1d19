package com.eldetra.moonfairy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Inventory;
import com.android.vending.billing.util.Purchase;
import com.soomla.store.StoreEventHandlers;
import com.soomla.store.data.StoreInfo;
import com.soomla.store.domain.data.GoogleMarketItem;
import com.soomla.store.domain.data.VirtualCurrencyPack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class HanaGoogleStore
{
    private Activity mainActivity;
    private Context mContext;
    private ProgressDialog iapProgressDialog = null;

    // Debug tag, for logging
    static final String TAG = "HanaGoogleStore";

    // Public key used to verify purchase signatures
    private String mBase64PublicKey;

    // (arbitrary) request code for the purchase flow
    static final int RC_REQUEST = 12388;

    // The helper object
    private IabHelper mHelper;

    // Developer payload sent with each purchase and checked on return
    static final String mPayload = "iwantbillions888";

    public HanaGoogleStore(Activity mainActivity, String base64PublicKey)
    {
        this.mainActivity = mainActivity;
        this.mContext = mainActivity.getApplicationContext();
        mBase64PublicKey = base64PublicKey;
    }

    public void openStore()
    {
        // Create the helper, passing it our context and the public key to verify signatures with
        mHelper = new IabHelper(mContext, mBase64PublicKey);

        mHelper.enableDebugLogging(false);

        // Start setup. This is asynchronous and the specified listener
        // will be called once setup completes.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                Log.d(TAG, "Setup finished.");

                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                    complain("Problem setting up in-app billing: " + result);
                    return;
                }

                // IAB is fully set up. Now, let's get an inventory of stuff we
                // own.
                Log.d(TAG, "Setup successful. Querying inventory.");
                try {
                    mHelper.queryInventoryAsync(mGotInventoryListener);
                } catch (IllegalStateException ex) {
                    ex.printStackTrace();
                    Log.w(TAG, "Hana Google Store onIabSetupFinished queryInventoryAsync warning: " + ex.toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.w(TAG, "Hana Google Store onIabSetupFinished queryInventoryAsync warning: " + ex.toString());
                }
            }
        });

    }

    public void buyConsumableItem(final String sku)
    {
        Log.d(TAG, "Launching purchase flow for consumable item " + sku);
        mHelper.launchPurchaseFlow(mainActivity, sku, RC_REQUEST, mConsumablePurchaseFinishedListener, mPayload);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        return mHelper.handleActivityResult(requestCode, resultCode, data);
    }

    public boolean provideProduct2UserNoDuplicate(String sku, String orderid)
    {
        boolean hasProvided = false;

        // Save the order id to SharedPreferences to avoid
        // duplicate gold
        // rewardings in the future
        if (!GetBoolPreferences(orderid))
        {
            hasProvided = true;

            SavePreferences(orderid, true);

            provideProduct2User(sku);

            Log.d(TAG, sku + " orderid: " + orderid + " is just provided");
        }
        else
        {
            Log.d(TAG, sku + " orderid: " + orderid + " has been provided before. Skipped");
        }

        return hasProvided;
    }

    /**
     * Hands the purchased product to the store and logs the purchase
     * with its price.
     *
     * @param sku
     */
    public void provideProduct2User(String sku)
    {
        try
        {
            GoogleMarketItem googleItem = new GoogleMarketItem(sku, null);
            StoreEventHandlers.getInstance().onMarketPurchase(googleItem);

            VirtualCurrencyPack vcpItem;
            double price = 1;
            String productId = googleItem.getProductId();

            try
            {
                vcpItem = StoreInfo.getInstance().getPackByGoogleProductId(productId);
                if(vcpItem != null)
                    price = vcpItem.getPrice();
            } catch (Exception ex)
            {
                ex.printStackTrace();
            }

            Bundle params = new Bundle();
            params.putString("fb_content_id", productId);

            SlotsAndroid.activityInst.fbLogger.logPurchase(BigDecimal.valueOf(price), Currency.getInstance("USD"));
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    // We're being destroyed. It's important to dispose of the helper here!
    public void closeStore()
    {
        Log.d(TAG, "Destroying helper.");
        if (mHelper != null)
        {
            mHelper.dispose();
        }
        mHelper = null;
    }

    // Purchased consumable Callback
    IabHelper.OnIabPurchaseFinishedListener mConsumablePurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);

            // Check result of the purchase
            if (result.isFailure())
            {
                complain("Error purchasing: " + result);

                // Response 7: the item is already owned.
                // Consume it so it can be bought again.
                if (result.getResponse() == 7 || result.responseCode == 7) {

                    Log.d(TAG,
                            "Query inventory to get and consume already owned item. Then user can purchase again...");
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Needs to run on the main thread
                            setIAPWaitScreen(true, "Please wait", "Processing previous uncompleted order.");
                            mHelper.queryInventoryAsync(mGotInventoryListener);
                        }
                    });
                }
                return;
            }

            // Check the developer payload
            boolean verifyOk = verifyDeveloperPayload(purchase);

            if (!verifyOk)
            {
                complain("Error purchasing. Authenticity verification failed.");
                return;
            }

            Log.d(TAG, "Purchase successful. Providing to user. Start consuming.");

            String sku = purchase.getSku();

            // Save the orderid to SharedPreferences to avoid duplicate
            // product gold rewardings
            provideProduct2UserNoDuplicate(sku, purchase.getOrderId());

            final List<Purchase> purchases = new ArrayList<Purchase>();
            purchases.add(purchase);

            // "Thank you" message
            // Execuate on main UI thread
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder bld = new AlertDialog.Builder(mainActivity);
                    bld.setTitle("Purchase succeeded");
                    bld.setMessage("Thank you!");
                    bld.setCancelable(false);
                    bld.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Consume the purchase once the user confirms
                            Log.d(TAG, "Start consuming.");
                            setIAPWaitScreen(true, "Processing order", "Please wait...");
                            try
                            {
                                mHelper.consumeAsync(purchases, mConsumeMultiFinishedListener);
                            } catch (IllegalStateException ex)
                            {
                                ex.printStackTrace();
                                Log.w(TAG, "Hana Google Store consume after purchase warning: " + ex.toString());
                            } catch (Exception ex)
                            {
                                ex.printStackTrace();
                                Log.w(TAG, "Hana Google Store consume after purchase warning: " + ex.toString());
                            }

                        }
                    });
                    bld.create().show();
                }
            });
        }
    };

    // Listener that's called when we finish querying the items and
    // subscriptions we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            Log.d(TAG, "Query inventory finished.");

            // Is it a failure?
            if (result.isFailure()) {
                setIAPWaitScreen(false, null, null);
                complain("Failed to query inventory: " + result);
                return;
            }

            Log.d(TAG, "Query inventory was successful.");

            // iterate all item in the inventory
            boolean hasItemPurchased = false;

            List<String> inventoryItems = inventory.getAllOwnedSkus();
            final List<Purchase> purchases = new ArrayList<Purchase>();
            for (String sku : inventoryItems) {
                Log.d(TAG, sku + " is owned, will reward user if it hasn't been rewarded, then consume it");
                // grant user with the gold amount and consume it
                Purchase purchase = inventory.getPurchase(sku);

                // Double check if the purchase hasn't been rewarded to user.
                if (purchase != null && verifyDeveloperPayload(purchase)) {
                    purchases.add(purchase);
                    // Save the orderid to SharedPreferences to avoid
                    // duplicate product items rewardings.
                    hasItemPurchased = provideProduct2UserNoDuplicate(purchase.getSku(), purchase.getOrderId())
                            || hasItemPurchased;
                } else {
                    Log.d(TAG, sku + " is owned, but failed to get purchase details or verify developer load");
                }
            }

            // "Thank you" message
            if (hasItemPurchased) {
                showAlertDialog("Purchase succeeded", "Thank you!");
            }

            // And finally, consume the products if any.
            if (purchases.size() > 0) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mHelper.consumeAsync(purchases, mConsumeMultiFinishedListener);
                    }
                });
            }
            else {
                setIAPWaitScreen(false, null, null);
            }
        }
    };

    // Consume finish callback
    IabHelper.OnConsumeMultiFinishedListener mConsumeMultiFinishedListener = new IabHelper.OnConsumeMultiFinishedListener() {
        public void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results) {
            // Remove wait screen
            setIAPWaitScreen(false, null, null);
            // Consume callback
            boolean oneConsumed = false;
            boolean hasProvided = false;
            for (int i = 0; i < purchases.size(); i++) {
                Purchase purchase = purchases.get(i);
                IabResult result = results.get(i);
                Log.d(TAG, "Consumption callback. Purchase: " + purchase + ", result: " + result);
                if (result.isSuccess()) {
                    Log.d(TAG, "Consumption successful. Try provisioning again in case we failed before");
                    // Try provisioning user again in case it failed before
                    hasProvided = provideProduct2UserNoDuplicate(purchase.getSku(), purchase.getOrderId())
                            || hasProvided;
                    oneConsumed = true;
                } else {
                    complain("Error while consuming: " + result);
                }
            }

            if (oneConsumed) {
                if (hasProvided) {
                    showAlertDialog("Purchase succeeded", "Thank you!");
                } else {
                    // Nothing new was provided, the order was already rewarded
                    Toast.makeText(mContext, "Order processed.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    // Shows error message
    void complain(String message) {
        Log.e(TAG, "**** HanaGoogleStore Error: " + message);
    }

    // Shows Alert dialog to user
    public void showAlertDialog(final String title, final String message) {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder bld = new AlertDialog.Builder(mainActivity);
                bld.setTitle(title);
                bld.setMessage(message);
                bld.setCancelable(false);
                bld.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                bld.create().show();
            }
        });

    }

    // Shows or hides the purchase wait dialog
    public void setIAPWaitScreen(final boolean set, final String title, final String message) {
        if (set) {
            if (iapProgressDialog == null) {
                iapProgressDialog = new ProgressDialog(mainActivity);
                iapProgressDialog.setTitle(title);
                iapProgressDialog.setMessage(message);
                iapProgressDialog.setCancelable(false);
                iapProgressDialog.setIndeterminate(true);
            }
            iapProgressDialog.show();
        } else {
            if (iapProgressDialog != null) {
                iapProgressDialog.dismiss();
                iapProgressDialog = null;
            }
        }
    }

    boolean verifyDeveloperPayload(Purchase p) {
        String payload = p.getDeveloperPayload();

        if (payload != null && payload.compareTo(mPayload) == 0) {
            return true;

        }

        return false;
    }

    //Save info that we have purchased with this orderid before
    public void SavePreferences(String key, boolean value) {
        SharedPreferences sharedPreferences = mainActivity.getPreferences(Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    //How to use, if false then first time this order id is seen
    public boolean GetBoolPreferences(String key) {
        SharedPreferences sharedPreferences = mainActivity.getPreferences(Activity.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }
}
