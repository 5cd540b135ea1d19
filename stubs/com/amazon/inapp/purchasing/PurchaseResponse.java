// Stand-in for Amazon Appstore's in-app purchasing API 1.0: the answer to a purchase.
package com.amazon.inapp.purchasing;

public class PurchaseResponse {
    /**
     * Lacks Amazon's INVALID_SKU and ALREADY_ENTITLED statuses.
     */
    public enum PurchaseRequestStatus { SUCCESSFUL, FAILED }

    private final PurchaseRequestStatus purchaseRequestStatus;
    private final Receipt receipt;

    public PurchaseResponse(PurchaseRequestStatus purchaseRequestStatus, Receipt receipt) {
        this.purchaseRequestStatus = purchaseRequestStatus;
        this.receipt = receipt;
    }

    public PurchaseRequestStatus getPurchaseRequestStatus() {
        return purchaseRequestStatus;
    }

    public Receipt getReceipt() {
        return receipt;
    }
}
