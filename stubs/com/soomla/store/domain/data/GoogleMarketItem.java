// Stand-in for the Soomla store library (not served by any registry this project reaches):
// an item sold through Google Play.
package com.soomla.store.domain.data;

public class GoogleMarketItem {
    private final String productId;
    private final Boolean managed;

    /** managed: whether Google Play manages the item; null when not said. */
    public GoogleMarketItem(String productId, Boolean managed) {
        this.productId = productId;
        this.managed = managed;
    }

    public String getProductId() {
        return productId;
    }
}
