// Stand-in for the ad SDK's interstitial under its shipped name (an ad service, not rebuilt):
// it loads once an ad unit id is set and shows a plain dialog in place of the ad.
package b.b.b.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

public class h {
    public final Loader a_5;

    public h(Context context) {
        a_5 = new Loader(context);
    }

    public void a(String adUnitId) {
        a_5.adUnitId = adUnitId;
    }

    public boolean a() {
        return a_5.loaded;
    }

    public static class Loader {
        private final Context context;
        private String adUnitId;
        private boolean loaded;

        Loader(Context context) {
            this.context = context;
        }

        public void a(Bundle request) {
            // Loads at once if an ad unit id is set; the SDK's interstitial loads asynchronously.
            loaded = adUnitId != null;
        }

        public void c() {
            new AlertDialog.Builder(context).setMessage("Ad").show();
            loaded = false;
        }
    }
}
