/*
 * Starts the game's stores when created: it keeps itself in activityInst, makes a Facebook event
 * logger, gives StoreInfo the catalogue, opens the Google Play store and registers an Amazon
 * purchasing observer. Activity results go to the Google store first, the store closes on destroy,
 * and Amazon purchases are granted through the Google store's provide path.
 */
package com.eldetra.moonfairy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.inapp.purchasing.PurchasingManager;
import com.facebook.appevents.AppEventsLogger;
import com.soomla.store.data.StoreInfo;

// The game's main activity: starts the stores. The game's own screens belong to its engine.
public class SlotsAndroid extends Activity
{
    public static SlotsAndroid activityInst;

    public AppEventsLogger fbLogger;

    public String amazonIAPUserId;

    // Google Play store, on which the engine calls buyConsumableItem
    public HanaGoogleStore googleStore;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activityInst = this;
        fbLogger = AppEventsLogger.newLogger(this);

        // Set before the store opens, since opening may provide owned purchases, whose price comes
        // from this catalogue.
        StoreInfo.setStoreAssets(new HanaGameAssets());
        googleStore = new HanaGoogleStore(this, HanaGameAssets.publicKey);
        googleStore.openStore();

        PurchasingManager.registerObserver(new HanaAmazonIAPObserver(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (!googleStore.handleActivityResult(requestCode, resultCode, data))
        {
            // Only results that the Google store did not claim reach the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy()
    {
        googleStore.closeStore();
        super.onDestroy();
    }

    public void onAmazonItemPurchased(String sku)
    {
        googleStore.provideProduct2User(sku);
    }
}
