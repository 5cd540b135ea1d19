// Stand-in for the Soomla store library (not served by any registry this project reaches):
// store events; in the full game the engine's store bridge listens to onMarketPurchase.
package com.soomla.store;

import android.util.Log;

import com.soomla.store.domain.data.GoogleMarketItem;

public class StoreEventHandlers {
    private static final String TAG = "StoreEventHandlers";
    private static final StoreEventHandlers instance = new StoreEventHandlers();

    public static StoreEventHandlers getInstance() {
        return instance;
    }

    public void onMarketPurchase(GoogleMarketItem googleMarketItem) {
        Log.i(TAG, "onMarketPurchase " + googleMarketItem.getProductId());
    }
}
