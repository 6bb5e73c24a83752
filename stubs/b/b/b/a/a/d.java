// Stand-in for the ad SDK's ad request under its shipped name (an ad service, not rebuilt).
package b.b.b.a.a;

import android.os.Bundle;

public class d {
    /** What the request carries to the loader: its extras, none here. */
    public final Bundle a = new Bundle();

    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
