package com.brimetix.speed.booster.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brimetix.speed.booster.util.FontCache;

/**
 * TextView in the app's font: the condensed bold face for bold text, the regular one otherwise.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean bold = getTypeface() != null && getTypeface().isBold();
        Typeface typeface = bold ? FontCache.getBoldTypeface() : FontCache.getRegularTypeface();
        // Without the asset (FontCache gives null) the system font stays.
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
