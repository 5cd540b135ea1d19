/*
 * Tests Google Play purchasing through the started activity, steering the IabHelper stub by its
 * static paid flag and owned map. A purchase goes out through the store's buyConsumableItem, and
 * the result of its purchase screen is fed back to the activity. Each test then checks the
 * purchase logged to Facebook, the order ids saved in the activity's preferences, the dialogs and
 * toasts shown, and what Play still holds as owned. An owned purchase carrying the store's payload
 * is provided once per order id and then consumed; one with another payload is left untouched.
 */
package com.eldetra.moonfairy;

import static com.eldetra.moonfairy.SlotsAndroidTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayStoreTest {
    private static final String GEMS6 = HanaGameAssets.GEMS_PACK_6_PRODUCT_ID;

    // Play's state is static and outlives the test: leave it as found, unpaid with nothing owned
    @After
    public void playForgetsTheInstall() {
        IabHelper.paid = false;
        IabHelper.owned.clear();
    }

    private static SlotsAndroid start() {
        // setup() runs create, start and resume, so the store has opened and queried Play's owned
        // purchases before this returns.
        return Robolectric.buildActivity(SlotsAndroid.class).setup().get();
    }

    // The engine buys; the purchase screen's result comes back to the activity
    private static void buy(SlotsAndroid activity, String sku) {
        activity.googleStore.buyConsumableItem(sku);
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        // The stub claims a result only under the request code the purchase was launched with, and
        // receiveResult sends it back under this one.
        assertEquals(12388, screen.requestCode);
        // RESULT_OK alone does not make a sale: the stub takes payment only when IabHelper.paid is
        // true.
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK, new Intent());
    }

    private static Map<String, ?> savedOrders(SlotsAndroid activity) {
        return activity.getPreferences(Activity.MODE_PRIVATE).getAll();
    }

    private static void assertWaitScreenOff(String title) {
        // get() throws when no wait screen was ever shown, so this also checks that one appeared.
        Dialog waitScreen = ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog instanceof ProgressDialog).findFirst().get();
        assertEquals(title, shadowOf(waitScreen).getTitle());
        assertFalse(waitScreen.isShowing());
    }

    @Test
    public void unpaidPurchaseGrantsNothing() {
        SlotsAndroid activity = start();

        buy(activity, GEMS6);

        assertTrue(logs(HanaGoogleStore.TAG).stream().anyMatch(message -> message.contains("Error purchasing")));
        assertEquals(List.of(), logs("AppEventsLogger"));
        assertTrue(savedOrders(activity).isEmpty());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void paidPurchaseIsProvidedOnceThenConsumed() {
        SlotsAndroid activity = start();
        IabHelper.paid = true;

        buy(activity, GEMS6);

        AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Purchase succeeded", shadowOf(thanks).getTitle());
        assertEquals(List.of("logPurchase 49.99 USD"), logs("AppEventsLogger"));
        assertEquals(1, savedOrders(activity).size());
        // Provided but not yet consumed: Play still holds the order until the thanks dialog is
        // confirmed.
        assertEquals(List.of(GEMS6), List.copyOf(IabHelper.owned.keySet()));

        thanks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the main looper run what the click left queued.
        shadowOf(Looper.getMainLooper()).idle();

        assertWaitScreenOff("Processing order");
        assertTrue(IabHelper.owned.isEmpty());
        assertEquals("Order processed.", ShadowToast.getTextOfLatestToast());
        // Consuming does not provide again: the single log line and the saved order are unchanged.
        assertEquals(List.of("logPurchase 49.99 USD"), logs("AppEventsLogger"));
        assertEquals(1, savedOrders(activity).size());
    }

    @Test
    public void alreadyOwnedItemIsProvidedAndConsumed() {
        SlotsAndroid activity = start();
        IabHelper.owned.put(GEMS6, new Purchase(GEMS6, "GPA.owned", HanaGoogleStore.mPayload));

        activity.googleStore.buyConsumableItem(GEMS6);

        // The stub answers an owned sku as already owned without opening a purchase screen.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertWaitScreenOff("Please wait");
        assertEquals(List.of("logPurchase 49.99 USD"), logs("AppEventsLogger"));
        assertEquals(Map.of("GPA.owned", true), savedOrders(activity));
        assertTrue(IabHelper.owned.isEmpty());
    }

    @Test
    public void ownedPurchasesAreRestoredOncePerOrderAtStart() {
        Purchase owned = new Purchase(HanaGameAssets.COINS_PACK_1_PRODUCT_ID, "GPA.restore", HanaGoogleStore.mPayload);
        IabHelper.owned.put(owned.getSku(), owned);

        start();

        assertEquals("Thank you!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals(List.of("logPurchase 1.99 USD"), logs("AppEventsLogger"));
        assertTrue(IabHelper.owned.isEmpty());

        // The same order owned again (its consume never reached Play): consumed, not provided again
        IabHelper.owned.put(owned.getSku(), owned);
        start();

        // The order id saved in preferences by the first start keeps the order from being logged
        // again.
        assertEquals(List.of("logPurchase 1.99 USD"), logs("AppEventsLogger"));
        assertTrue(IabHelper.owned.isEmpty());
        assertEquals("Order processed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownedPurchaseWithAnotherPayloadIsLeftAlone() {
        IabHelper.owned.put(GEMS6, new Purchase(GEMS6, "GPA.forged", "another payload"));

        start();

        // A payload other than the store's own means nothing is provided, consumed or shown.
        assertEquals(List.of(), logs("AppEventsLogger"));
        assertEquals(List.of(GEMS6), List.copyOf(IabHelper.owned.keySet()));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
