/*
 * Receives Amazon in-app purchasing callbacks for the game activity. Once the SDK reports it is
 * available, it requests the user id, which is stored on the activity when it arrives. The SKU of
 * each successful purchase is passed to the activity's onAmazonItemPurchased.
 */
package com.eldetra.moonfairy;

import android.util.Log;

import com.amazon.inapp.purchasing.BasePurchasingObserver;
import com.amazon.inapp.purchasing.GetUserIdResponse;
import com.amazon.inapp.purchasing.ItemDataResponse;
import com.amazon.inapp.purchasing.PurchaseResponse;
import com.amazon.inapp.purchasing.PurchasingManager;

public class HanaAmazonIAPObserver extends BasePurchasingObserver {

	private static final String TAG = "Amazon-IAP";

	private final SlotsAndroid baseActivity;

	public HanaAmazonIAPObserver(SlotsAndroid baseActivity) {
		// The base observer takes the activity as its Android Context.
		super(baseActivity);
		this.baseActivity = baseActivity;
	}

	@Override
	public void onSdkAvailable(boolean isSandboxModeEnabled) {
		Log.v(TAG, "onSdkAvailable recieved: Response -" + isSandboxModeEnabled);
		// amazonIAPUserId is only written in onGetUserIdResponse, once this request answers.
		PurchasingManager.initiateGetUserIdRequest();
	}

	@Override
	public void onGetUserIdResponse(GetUserIdResponse getUserIdResponse) {
		Log.v(TAG, "onGetUserIdResponse recieved: Response -" + getUserIdResponse);
		Log.v(TAG, "UserId:" + getUserIdResponse.getUserId());
		Log.v(TAG, "RequestId:" + getUserIdResponse.getRequestId());
		Log.v(TAG, "IdRequestStatus:" + getUserIdResponse.getUserIdRequestStatus());
		// Assigned without checking the request status logged above.
		baseActivity.amazonIAPUserId = getUserIdResponse.getUserId();
	}

	@Override
	public void onItemDataResponse(ItemDataResponse itemDataResponse) {
	}

	@Override
	public void onPurchaseResponse(PurchaseResponse purchaseResponse) {
		Log.v(TAG, "onPurchaseResponse recieved");
		Log.v(TAG, "PurchaseRequestStatus:" + purchaseResponse.getPurchaseRequestStatus());

		// Only SUCCESSFUL purchases reach the activity; any other status is only logged.
		if (purchaseResponse.getPurchaseRequestStatus() == PurchaseResponse.PurchaseRequestStatus.SUCCESSFUL) {
			final String itemSku = purchaseResponse.getReceipt().getSku();
			Log.v(TAG, "Successfuly purchased " + itemSku);
			baseActivity.onAmazonItemPurchased(itemSku);
		}
	}


}
