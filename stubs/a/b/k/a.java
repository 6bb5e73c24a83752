// Stand-in for AppCompat's action bar under its shipped name (AppCompat is not served):
// wraps the window's action bar.
package a.b.k;

import android.app.ActionBar;

public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void d() {
        actionBar.hide();
    }
}
