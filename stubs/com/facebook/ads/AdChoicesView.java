/*
 * Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk is served, but
 * it loads its own DEX at run time, which cannot run on the JVM): AdChoicesView, the "AdChoices" mark of a native ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdChoicesView extends TextView {

    public AdChoicesView(Context context, NativeAdBase ad, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
