// Stand-in for the ad-consent SDK (not served): the result of a consent lookup.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void a(ConsentStatus consentStatus);

    void a(String errorDescription);
}
