/*
 * Image view whose height is always its width divided by an aspect ratio, set from an XML
 * attribute or from setAspectRatio.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.vellaria.ad.admob.R;

/*****
 *
 * 按宽高比决定高度的广告图片view
 */
public class RatioAdImageView extends AppCompatImageView {

    private static final float DEFAULT_ASPECT_RATIO = 1.91f;

    private float aspectRatio = DEFAULT_ASPECT_RATIO;


    public RatioAdImageView(Context context) {
        this(context, null);
    }

    public RatioAdImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioAdImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioAdImageView);
        // Without the attribute the ratio is 1.0, giving a square, so the 1.91 field default is
        // replaced here.
        aspectRatio = ta.getFloat(R.styleable.RatioAdImageView_viewRadio, 1.0f);

        ta.recycle();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The incoming height spec is ignored; for a width of 382 px and ratio 1.91 the height is
        // fixed at exactly 200 px, with the fraction truncated.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int)(MeasureSpec.getSize(widthMeasureSpec) / aspectRatio), MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * Requests a layout as well as a redraw, so the height follows the new ratio.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;

        requestLayout();
        invalidate();
    }
}
