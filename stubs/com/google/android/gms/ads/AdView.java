// Stand-in for the ad SDK's banner (an ad service, not rebuilt): once loaded it shows a solid
// grey placeholder where the banner stands.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import b.b.b.a.a.d;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(d request) {
        setBackgroundColor(Color.GRAY);
    }
}
