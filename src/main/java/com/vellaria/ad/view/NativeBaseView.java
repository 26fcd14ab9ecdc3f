package com.vellaria.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.vellaria.ad.model.AdSlotModel;

/**
 * Base of the native ad views: the ad layout to inflate and the slot whose click flags apply.
 */
public class NativeBaseView extends FrameLayout {

    protected int layoutID;
    protected AdSlotModel slotModel;

    public NativeBaseView(Context context, int layoutID, AdSlotModel slotModel) {
        super(context);
        this.layoutID = layoutID;
        this.slotModel = slotModel;
    }

    public void setSlodModel(AdSlotModel slotModel) {
        this.slotModel = slotModel;
    }
}
