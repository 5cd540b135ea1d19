// Stand-in for Google Play's in-app billing helper: one purchase of a product.
package com.android.vending.billing.util;

public class Purchase {
    private final String sku;
    private final String orderId;
    private final String developerPayload;

    /**
     * Play's real Purchase parses purchase JSON; this takes the fields directly.
     */
    public Purchase(String sku, String orderId, String developerPayload) {
        this.sku = sku;
        this.orderId = orderId;
        this.developerPayload = developerPayload;
    }

    public String getSku() {
        return sku;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    @Override
    public String toString() {
        return "Purchase(sku " + sku + ", order " + orderId + ")";
    }
}
