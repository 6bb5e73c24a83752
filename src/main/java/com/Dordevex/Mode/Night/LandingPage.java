/*
 * Runs the app's main screen, where a radio group sets the system night mode through UiModeManager
 * and the options menu launches view and share intents. onCreate loads the layout and starts a
 * consent status request. The callback for that request may build a consent form or record a
 * status. onCreate then passes request objects to the interstitial and the banner view, checks the
 * radio button for the current night mode, and only then attaches the change listener. The radio
 * listener and onBackPressed both use interstitialAd behind the same guard. Every back press ends
 * in a Yes/No dialog whose Yes finishes the activity.
 */
package com.Dordevex.Mode.Night;

import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import b.b.b.a.a.d;
import b.b.b.a.a.h;

import com.Dordevex.Mode.Night.Mode.Dark.Mode.ForInstagram.Night.Mode.R;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdView;

import java.net.MalformedURLException;
import java.net.URL;

public class LandingPage extends AppCompatActivity {
    /**
     * Set in onCreate and read by the change listener; if the current night mode is none of NO,
     * YES or AUTO, no button starts checked.
     */
    public RadioGroup modeRadioGroup;
    /**
     * Obtained once in onCreate; it supplies the starting mode and receives every mode the user
     * picks.
     */
    public UiModeManager uiModeManager;
    /**
     * Assigned in onCreate and used in onBackPressed, which relies on the activity lifecycle
     * running onCreate first.
     */
    public h interstitialAd;
    public AdView adView;
    /**
     * A field rather than a local because it is written in the consent callback and read from the
     * form listener's callbacks; it stays null unless the UNKNOWN branch builds a form.
     */
    public ConsentForm consentForm;

    @Override
    public void onBackPressed() {

        // The guarded call runs only when interstitialAd.a() returns true; otherwise a log line is
        // written, and the quit dialog still follows.
        if (interstitialAd.a()) {
            interstitialAd.a_5.c();

        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

        // The dialog is built whether or not the interstitial branch ran, and super.onBackPressed
        // is never called, so Back alone never closes this screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do You Want to Quit.");
        // Cancelable, so pressing Back or touching outside the dialog dismisses it just as No
        // does.
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                // The only path here that leaves the screen after a back press.
                finish();
            }
        })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise those lookups
        // return null.
        setContentView(R.layout.activity_main);
        String[] publisherIds = {"pub-0000000000000000"};
        ConsentInformation consentInformation = ConsentInformation.a(this);
        // The listener runs after the request completes; its status switch either builds a consent
        // form or records a status, and a failure only logs the error.
        consentInformation.a(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void a(ConsentStatus consentStatus) {
                Log.d("MainActivity ----- : ", "onConsentInfoUpdated");
                switch (consentStatus) {
                    case UNKNOWN:
                        Log.d("MainActivity ----- : ", "UNKNOWN");
                        // A form is built only when this check passes; otherwise control falls
                        // through to the PERSONALIZED recording after the if block, because the
                        // break sits inside the block.
                        if (ConsentInformation.a(LandingPage.this).e()) {
                            URL privacyUrl = null;
                            try {
                                privacyUrl = new URL("https://privacy-policy.example/home");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            // The builder's result is stored in the field before consentForm.a()
                            // is called below, so the listener's callbacks read an assigned field.
                            consentForm = new ConsentForm.Builder(LandingPage.this, privacyUrl)
                                    .a(new ConsentFormListener() {
                                        @Override
                                        public void a() {
                                            Log.d("MainActivity ----- : ", "onConsentFormLoaded");
                                            // Consent form loaded successfully.
                                            if (consentForm != null) {
                                                Log.d("MainActivity ----- : ", "show ok");
                                                consentForm.b();
                                            }


                                        }

                                        @Override
                                        public void a(String errorDescription) {
                                            Log.d("MainActivity ----- : ", "onConsentFormError");
                                            Log.d("MainActivity ----- : ", errorDescription);


                                        }

                                        @Override
                                        public void b() {
                                            Log.d("MainActivity ----- : ", "onConsentFormOpened");

                                            // Consent form was displayed.
                                        }

                                        @Override
                                        public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                            Log.d("MainActivity ----- : ", "onConsentFormClosed");

                                            // Consent form was closed.
                                        }
                                    })
                                    .c()
                                    .b()
                                    .a();
                            consentForm.a();
                            break;
                        }
                        Log.d("MainActivity ----- : ", "PERSONALIZED else");

                        // Reached for UNKNOWN when the check above fails, so that case is recorded
                        // as PERSONALIZED.
                        ConsentInformation.a(LandingPage.this).a(ConsentStatus.PERSONALIZED);
                        break;
                    case NON_PERSONALIZED:
                        Log.d("MainActivity ----- : ", "NON_PERSONALIZED");
                        ConsentInformation.a(LandingPage.this).a(ConsentStatus.NON_PERSONALIZED);
                        break;
                    case PERSONALIZED:
                        Log.d("MainActivity ----- : ", "PERSONALIZED");
                        ConsentInformation.a(LandingPage.this).a(ConsentStatus.PERSONALIZED);
                        break;
                    // Any other status is left unrecorded.
                    default:
                        break;
                }
            }

            @Override
            public void a(String errorDescription) {
                Log.d("MainActivity ----- : ", "onFailedToUpdateConsentInfo");
                Log.d("MainActivity ----- : ", errorDescription);

            }
        });

        // Set up before the radio listener is attached, so the listener's guard never sees a null
        // interstitialAd.
        interstitialAd = new h(this);
        interstitialAd.a(getResources().getString(R.string.inter_ad_unit_id));
        d adRequest1 = new d.a_2().a();
        interstitialAd.a_5.a(adRequest1.a);

        adView = findViewById(R.id.adView);
        d adRequest = new d.a_2().a();
        adView.a(adRequest);


        modeRadioGroup = findViewById(R.id.radioGroup);

        uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);

        // Brings the buttons into line with the mode already in effect, for example MODE_NIGHT_YES
        // checks radioNight; any other value leaves the group unchecked.
        int currentNightMode = uiModeManager.getNightMode();
        switch (currentNightMode) {
            case UiModeManager.MODE_NIGHT_NO:
                modeRadioGroup.check(R.id.radioDay);
                break;

            case UiModeManager.MODE_NIGHT_YES:
                modeRadioGroup.check(R.id.radioNight);
                break;

            case UiModeManager.MODE_NIGHT_AUTO:
                modeRadioGroup.check(R.id.radioAuto);
                break;
        }

        // Attached after the initial check so that syncing the buttons neither triggers the
        // interstitial guard nor sets the night mode again.
        modeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Each of the three choices runs the same interstitial guard and then applies its
                // mode; any other id does nothing.
                switch (checkedId) {
                    case R.id.radioDay:
                        if (interstitialAd.a()) {
                            interstitialAd.a_5.c();

                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }

                        uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_NO);
                        break;

                    case R.id.radioNight:
                        if (interstitialAd.a()) {
                            interstitialAd.a_5.c();

                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }


                        uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_YES);
                        break;

                    case R.id.radioAuto:

                        if (interstitialAd.a()) {
                            interstitialAd.a_5.c();

                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }

                        uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_AUTO);

                        break;
                }
            }
        });




    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Each handled item starts an external intent and returns true to consume the selection;
        // unhandled items go to the superclass.
        switch (item.getItemId()) {
            case R.id.more_app:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));

                startActivity(intent);

                return true;
            case R.id.privacy:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://privacy-policy.example/home"));

                startActivity(intent);

                return true;
            case R.id.rate_app:
                // The two-argument constructor sets the same action and data that the other cases
                // set with setData.
                intent=   new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Dordevex.Mode.Night.Mode.Dark.Mode.ForInstagram.Night.Mode"));

                startActivity(intent);
                return true;
            case R.id.share_app:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Best Dark Mode For App ");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.Dordevex.Mode.Night.Mode.Dark.Mode.ForInstagram.Night.Mode");
                // The chooser asks the user to pick the receiving app each time instead of using a
                // default app.
                intent = Intent.createChooser(intent, "Share via");
                startActivity(intent);

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

 }
