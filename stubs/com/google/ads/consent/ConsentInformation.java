// Stand-in for the ad-consent SDK (not served). With no consent server here, the status is kept
// in SharedPreferences and the EEA check takes the country of the context's locale.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    private static final String STATUS = "status";
    private static final String EEA_OR_UNKNOWN = ",AT,BE,BG,HR,CY,CZ,DK,EE,FI,FR,DE,GR,HU,IE,IT,LV,"
            + "LT,LU,MT,NL,PL,PT,RO,SK,SI,ES,SE,IS,LI,NO,";

    private final Context context;
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation a(Context context) {
        // A new instance on each call, unlike the SDK's singleton; the shared preferences keep the
        // status common to all.
        return new ConsentInformation(context);
    }

    /** Reports the stored status, UNKNOWN until one is stored. */
    public void a(String[] publisherIds, ConsentInfoUpdateListener listener) {
        if (publisherIds == null || publisherIds.length == 0) {
            listener.a("No publisher id was given.");
            return;
        }
        listener.a(ConsentStatus.valueOf(preferences.getString(STATUS, ConsentStatus.UNKNOWN.name())));
    }

    public void a(ConsentStatus consentStatus) {
        preferences.edit().putString(STATUS, consentStatus.name()).apply();
    }

    /** Whether the user's location is in the EEA or unknown. */
    public boolean e() {
        String country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        return country.isEmpty() || EEA_OR_UNKNOWN.contains("," + country + ",");
    }
}
