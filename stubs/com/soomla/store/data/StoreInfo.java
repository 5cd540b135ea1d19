// Stand-in for the Soomla store library (not served by any registry this project reaches):
// holds the catalogue given at start and finds a pack by its product id.
package com.soomla.store.data;

import com.soomla.store.IStoreAssets;
import com.soomla.store.domain.data.VirtualCurrencyPack;

public class StoreInfo {
    private static final StoreInfo instance = new StoreInfo();
    private IStoreAssets storeAssets;

    public static StoreInfo getInstance() {
        return instance;
    }

    public static void setStoreAssets(IStoreAssets storeAssets) {
        instance.storeAssets = storeAssets;
    }

    /** The pack whose product id is productId, or null when no pack has it. */
    public VirtualCurrencyPack getPackByGoogleProductId(String productId) {
        for (VirtualCurrencyPack pack : storeAssets.getVirtualCurrencyPacks()) {
            if (pack.getProductId().equals(productId)) {
                return pack;
            }
        }
        return null;
    }
}
