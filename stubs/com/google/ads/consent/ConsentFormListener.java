// Stand-in for the ad-consent SDK (not served): the consent form's callbacks.
package com.google.ads.consent;

public interface ConsentFormListener {
    /** The form is loaded. */
    void a();

    void a(String errorDescription);

    /** The form is shown. */
    void b();

    void a(ConsentStatus consentStatus, Boolean userPrefersAdFree);
}
