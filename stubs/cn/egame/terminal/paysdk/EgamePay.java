// Stand-in for the payment SDK, a billing service that is not here: it never pays, and every
// purchase is answered with payFailed and NOT_PAID.
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {
    public static final int NOT_PAID = -1;

    public static void init(Activity activity) {
    }

    public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
        listener.payFailed(params, NOT_PAID);
    }
}
