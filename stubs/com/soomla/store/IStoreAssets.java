// Stand-in for the Soomla store library (not served by any registry this project reaches):
// the catalogue that the game hands to StoreInfo at start.
package com.soomla.store;

import com.soomla.store.domain.data.VirtualCurrencyPack;

public interface IStoreAssets {
    VirtualCurrencyPack[] getVirtualCurrencyPacks();
}
