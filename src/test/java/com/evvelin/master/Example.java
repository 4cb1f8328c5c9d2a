/*
 * Drives the purchase path end to end: the launcher's started intent builds the Unity proxy
 * activity, IFee is initialised on it and buys one item, and once the main looper drains, the
 * latest dialog's message is printed with nothing asserted.
 */
package com.evvelin.master;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evvelin.master.ayx.LogoActivityTest;
import com.evvelin.master.pay.IFee;
import com.unity3d.player.UnityPlayerProxyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The start: Android launches the app, then the game's script buys an item. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Intent started = shadowOf(LogoActivityTest.launch()).getNextStartedActivity();
        Activity unity = Robolectric.buildActivity(UnityPlayerProxyActivity.class, started).setup().get();
        IFee.init(unity);
        // Key and component come from the -Dkey and -Dcomponent system properties, defaulting to
        // "001" and "Shop".
        IFee.getFee(unity, System.getProperty("key", "001"), System.getProperty("component", "Shop"));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
