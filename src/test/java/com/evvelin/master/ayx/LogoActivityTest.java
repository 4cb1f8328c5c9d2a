/*
 * Checks the app's launcher: launch resolves the package's launch intent, requires it to name
 * LogoActivity, builds that activity through setup and waits for it to finish, and the test then
 * expects it to have started UnityPlayerProxyActivity. Example reuses launch to start its own run.
 */
package com.evvelin.master.ayx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayerProxyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {
    /** Launches the app as Android does; returns its launcher once that finishes. */
    public static Activity launch() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evvelin.master.egame");
        assertEquals(LogoActivity.class.getName(), launch.getComponent().getClassName());
        Activity logo = Robolectric.buildActivity(LogoActivity.class, launch).setup().get();
        // Polls up to 100 times at 50 ms, about five seconds, and returns even if the activity
        // never finished, so callers check isFinishing themselves.
        for (int i = 0; i < 100 && !logo.isFinishing(); i++) {
            Thread.sleep(50);
        }
        return logo;
    }

    @Test
    public void launchStartsUnityPlayerAndFinishes() throws Exception {
        Activity logo = launch();
        Intent started = shadowOf(logo).getNextStartedActivity();
        assertEquals(UnityPlayerProxyActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(logo.isFinishing());
    }
}
