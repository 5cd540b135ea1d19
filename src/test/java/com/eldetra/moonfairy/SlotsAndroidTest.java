/*
 * Tests the activity's start, the price logged when a product is provided, Amazon purchase answers
 * and store closing. Results are read from Robolectric's captured Android log under the tags that
 * the stubs and the store write to. The logs helper is shared with GooglePlayStoreTest.
 */
package com.eldetra.moonfairy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.amazon.inapp.purchasing.PurchaseResponse;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.amazon.inapp.purchasing.Receipt;
import com.soomla.store.data.StoreInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SlotsAndroidTest {

    /**
     * Collects the messages logged under tag, in logged order; asserting whole lists also checks
     * that nothing extra was logged.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startOpensTheStores() {
        SlotsAndroid activity = Robolectric.buildActivity(SlotsAndroid.class).setup().get();

        assertSame(activity, SlotsAndroid.activityInst);
        assertNotNull(activity.fbLogger);
        assertSame(HanaGameAssets.GEMS_PACK_3,
                StoreInfo.getInstance().getPackByGoogleProductId(HanaGameAssets.GEMS_PACK_3_PRODUCT_ID));
        // The stub answers setup and the inventory query at once, so the query has finished when
        // setup() returns.
        assertTrue(logs(HanaGoogleStore.TAG).contains("Query inventory was successful."));
        // Nothing is owned at start, so no restore dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(activity.amazonIAPUserId);
    }

    @Test
    public void provideLogsTheCatalogPrice() {
        SlotsAndroid activity = Robolectric.buildActivity(SlotsAndroid.class).setup().get();

        activity.googleStore.provideProduct2User(HanaGameAssets.COINS_PACK_1_PRODUCT_ID);
        activity.googleStore.provideProduct2User(HanaGameAssets.GEMS_PACK_6_PRODUCT_ID);
        // A product id the catalogue lacks is still passed on, and is expected to log a price of
        // 1.0 USD.
        activity.googleStore.provideProduct2User("com.eldetra.moonfairy.nosuchpack");

        assertEquals(List.of("onMarketPurchase com.eldetra.moonfairy.coins0",
                "onMarketPurchase com.eldetra.moonfairy.gems6",
                "onMarketPurchase com.eldetra.moonfairy.nosuchpack"), logs("StoreEventHandlers"));
        assertEquals(List.of("logPurchase 1.99 USD", "logPurchase 49.99 USD", "logPurchase 1.0 USD"),
                logs("AppEventsLogger"));
    }

    @Test
    public void amazonGrantsOnlySuccessfulPurchases() {
        Robolectric.buildActivity(SlotsAndroid.class).setup();

        // The stub never answers purchases itself, so the test hands the registered observer its
        // answers directly.
        PurchasingManager.observer.onPurchaseResponse(new PurchaseResponse(
                PurchaseResponse.PurchaseRequestStatus.FAILED, new Receipt(HanaGameAssets.GEMS_PACK_1_PRODUCT_ID)));
        assertEquals(List.of(), logs("AppEventsLogger"));

        PurchasingManager.observer.onPurchaseResponse(new PurchaseResponse(
                PurchaseResponse.PurchaseRequestStatus.SUCCESSFUL, new Receipt(HanaGameAssets.GEMS_PACK_1_PRODUCT_ID)));
        // A successful Amazon purchase is granted like a Google one: it is reported to the store
        // events and its catalogue price is logged.
        assertEquals(List.of("onMarketPurchase com.eldetra.moonfairy.gems1"), logs("StoreEventHandlers"));
        assertEquals(List.of("logPurchase 0.99 USD"), logs("AppEventsLogger"));
    }

    @Test
    public void destroyClosesTheStoreOnce() {
        ActivityController<SlotsAndroid> controller = Robolectric.buildActivity(SlotsAndroid.class).setup();

        controller.destroy();
        assertEquals(List.of("Disposing."), logs("IabHelper"));

        controller.get().googleStore.closeStore();
        // A second close logs nothing more, so the helper is disposed only once.
        assertEquals(List.of("Disposing."), logs("IabHelper"));
    }
}
