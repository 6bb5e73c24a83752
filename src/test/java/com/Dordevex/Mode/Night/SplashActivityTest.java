/*
 * Finds the launcher activity through the manifest's launch intent instead of naming it, builds
 * it, and checks that it hides its action bar and starts nothing at once. After a wait it expects
 * an intent for LandingPage and the splash finishing, then builds LandingPage from that intent.
 */
package com.Dordevex.Mode.Night;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.Dordevex.Mode.Night.Mode.Dark.Mode.ForInstagram.Night.Mode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its launcher and runs it until LandingPage is on screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launcherOpensLandingPageAfterThreeSeconds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException unless the launcher activity is an
        // AppCompatActivity, which getSupportActionBar needs.
        AppCompatActivity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(AppCompatActivity.class), launch).setup().get();
        assertFalse(splash.getSupportActionBar().isShowing());
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // Waits on the real clock, 500 ms past the three seconds, without advancing the main
        // looper.
        Thread.sleep(3500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LandingPage.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        LandingPage landing = Robolectric.buildActivity(LandingPage.class, next).setup().get();
        // isShown needs the group and all its parents visible, so the layout must be attached
        // after setup.
        assertTrue(landing.findViewById(R.id.radioGroup).isShown());
    }
}
