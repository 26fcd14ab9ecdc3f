/*
 * Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk is served, but
 * it loads its own DEX at run time, which cannot run on the JVM): AdIconView, where a registered native ad shows its icon.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AdIconView extends ImageView {

    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
