// Stand-in for AppCompat's activity under its shipped name (AppCompat is not served):
// a plain Activity whose l() hands out the window's action bar.
package a.b.k;

import android.app.Activity;

public class l extends Activity {
    public a l() {
        return new a(getActionBar());
    }
}
