/*
 * Tests IFee against the payment SDK: each purchase goes through buy, which calls getFee, drains
 * the main looper and reads the newest alert dialog. Tests configured with ShadowEgamePay get its
 * recorded activity and parameters and its success or cancel answer, while the one without it gets
 * EgamePay's failure with NOT_PAID. Whether Unity was told is read from logs under the UnityPlayer
 * tag.
 */
package com.evvelin.master.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IFeeTest {
    /** The payment service, paying when {@code paid} is set, else cancelled. */
    @Implements(EgamePay.class)
    public static class ShadowEgamePay {
        /**
         * These are static, so their values outlive a single test; the tests that rely on paid set
         * it first.
         */
        static Activity initialised;
        static Map<String, String> params;
        static boolean paid;

        @Implementation
        protected static void init(Activity activity) {
            initialised = activity;
        }

        @Implementation
        protected static void pay(Activity activity, Map<String, String> payParams, EgamePayListener listener) {
            params = payParams;
            if (paid) {
                listener.paySuccess(payParams);
            } else {
                listener.payCancel(payParams);
            }
        }
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Buys as the game does; returns the payment dialog's message. */
    private String buy(String key) {
        IFee.getFee(activity, key, "Shop");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Every outcome is expected under the same dialog title.
        assertEquals("支付SDK测试", dialog.getTitle().toString());
        return dialog.getMessage().toString();
    }

    @Test
    @Config(shadows = ShadowEgamePay.class)
    public void initHandsActivityToPaySdk() {
        IFee.init(activity);
        assertSame(activity, ShadowEgamePay.initialised);
    }

    @Test
    public void unpaidShowsFailureCodeAndTellsUnityNothing() {
        // EgamePay answers every pay with payFailed and NOT_PAID, which is -1, so the message ends
        // with that code.
        assertEquals("道具支付失败：错误代码：" + EgamePay.NOT_PAID, buy("001"));
        assertTrue(ShadowLog.getLogsForTag("UnityPlayer").isEmpty());
    }

    @Test
    @Config(shadows = ShadowEgamePay.class)
    public void paidSendsMappedAliasAndTellsUnity() {
        ShadowEgamePay.paid = true;
        assertEquals("道具支付成功", buy("005"));
        // Key "005" must reach the SDK as alias "TOOL8", with priority "other".
        assertEquals("TOOL8", ShadowEgamePay.params.get("toolsAlias"));
        assertEquals("other", ShadowEgamePay.params.get("priority"));
        // The "Shop" component passed by buy becomes the message target, so success calls
        // Shop.PayBackHandle with Pay_Success.
        assertEquals("Shop.PayBackHandle(Pay_Success)", ShadowLog.getLogsForTag("UnityPlayer").get(0).msg);
    }

    @Test
    @Config(shadows = ShadowEgamePay.class)
    public void cancelledKeyWithoutEntryPassesNullAlias() {
        ShadowEgamePay.paid = false;
        assertEquals("道具支付已取消", buy("004"));
        // Key "004" has no alias entry, so its toolsAlias is null, yet the purchase still goes to
        // the SDK and reaches cancel.
        assertNull(ShadowEgamePay.params.get("toolsAlias"));
        assertTrue(ShadowLog.getLogsForTag("UnityPlayer").isEmpty());
    }
}
