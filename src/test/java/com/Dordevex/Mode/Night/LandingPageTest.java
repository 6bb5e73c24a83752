/*
 * Drives LandingPage in Robolectric against the ad and consent stubs. Each test builds the
 * activity through open() and then checks one area: the day/night radio choice against
 * UiModeManager, the quit dialog on back, the options menu's view and share intents, the banner
 * with its one-shot interstitial, and the consent flow by locale. Dialog buttons are pressed
 * through click(), which idles the main looper so that posted work runs before the assertions.
 * Consent results are read from the same "consent" preferences the ConsentInformation stub writes,
 * so the EEA tests depend on the locale that stub reads.
 */
package com.Dordevex.Mode.Night;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.Dordevex.Mode.Night.Mode.Dark.Mode.ForInstagram.Night.Mode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LandingPageTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.Dordevex.Mode.Night.Mode.Dark.Mode.ForInstagram.Night.Mode";

    /**
     * setup() runs create, start, resume and visible, so the ad and consent work done at start has
     * already run when the page is returned.
     */
    private static LandingPage open() {
        return Robolectric.buildActivity(LandingPage.class).setup().get();
    }

    private static AlertDialog click(int button) {
        // Takes the most recently shown AlertDialog; if none was shown it is null and getButton
        // throws NullPointerException.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static String storedConsent() {
        // Null when nothing was stored; mode 0 is Context.MODE_PRIVATE, the same file the stub
        // opens.
        return RuntimeEnvironment.getApplication().getSharedPreferences("consent", 0).getString("status", null);
    }

    @Test
    public void nightModeChecksCurrentModeAndSetsChoice() {
        // Night mode is set before open(), so the page must read the current mode to check
        // radioNight at start.
        RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class)
                .setNightMode(UiModeManager.MODE_NIGHT_YES);
        LandingPage page = open();
        assertEquals(R.id.radioNight, page.modeRadioGroup.getCheckedRadioButtonId());

        page.findViewById(R.id.radioDay).performClick();
        assertEquals(UiModeManager.MODE_NIGHT_NO, page.uiModeManager.getNightMode());
    }

    @Test
    public void backAsksBeforeQuitting() {
        LandingPage page = open();
        // The negative button dismisses the dialog and keeps the activity alive.
        page.onBackPressed();
        assertEquals("Do You Want to Quit.", shadowOf(click(DialogInterface.BUTTON_NEGATIVE)).getMessage());
        assertFalse(page.isFinishing());

        // A second back press shows a fresh dialog, and its positive button finishes the page.
        page.onBackPressed();
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(page.isFinishing());
    }

    @Test
    public void optionsMenuOpensLinks() {
        LandingPage page = open();
        RoboMenu menu = new RoboMenu(page);
        assertTrue(page.onCreateOptionsMenu(menu));
        assertEquals(4, menu.size());
        // The first three items, in menu order, must open these links as ACTION_VIEW intents, so
        // reordering the menu breaks this loop.
        String[] links = {"https://play.google.com/store/apps/developer?id=Example+Developer",
                "https://privacy-policy.example/home", STORE};
        for (int i = 0; i < links.length; i++) {
            assertTrue(page.onOptionsItemSelected(menu.getItem(i)));
            // getNextStartedActivity removes the intent from the queue, so each turn sees only the
            // intent its own selection started.
            Intent view = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(links[i], view.getDataString());
        }

        assertTrue(page.onOptionsItemSelected(menu.findItem(R.id.share_app)));
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes through a chooser that wraps a plain-text ACTION_SEND intent carrying the
        // store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));

        // An item with id 0 matches none of the handled ids, so the page must return false for it.
        assertFalse(page.onOptionsItemSelected(new RoboMenuItem(0)));
    }

    @Test
    public void adsLoadAndTheInterstitialIsUsedUpByTheFirstChoice() {
        LandingPage page = open();
        // The AdView stub paints its background grey when asked to load, so a background shows
        // that the banner was requested.
        assertNotNull(page.adView.getBackground());
        assertTrue(page.interstitialAd.a());

        page.findViewById(R.id.radioDay).performClick();
        // The first choice shows the stub's "Ad" dialog, which clears its loaded flag, and the
        // mode still changes.
        assertEquals("Ad", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(page.interstitialAd.a());
        assertEquals(UiModeManager.MODE_NIGHT_NO, page.uiModeManager.getNightMode());

        // With no reload after the show, the second choice only logs under "TAG" at debug level,
        // yet it still sets night mode.
        page.findViewById(R.id.radioNight).performClick();
        assertTrue(ShadowLog.getLogsForTag("TAG").stream()
                .anyMatch(log -> log.type == Log.DEBUG && log.msg.equals("The interstitial wasn't loaded yet.")));
        assertEquals(UiModeManager.MODE_NIGHT_YES, page.uiModeManager.getNightMode());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void consentFormInTheEeaStoresTheChoiceAndItIsKept() {
        // The de-rDE qualifier gives country DE, which the stub counts as EEA, so the form naming
        // the privacy URL appears.
        open();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .contains("https://privacy-policy.example/home"));
        // The negative button is the form's non-personalized option.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("NON_PERSONALIZED", storedConsent());

        // Opening again must not overwrite the stored choice.
        open();
        assertEquals("NON_PERSONALIZED", storedConsent());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void consentOutsideTheEeaStoresPersonalizedWithoutForm() {
        // US is not in the stub's list, so no dialog is shown and PERSONALIZED is stored directly.
        open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("PERSONALIZED", storedConsent());
    }
}
