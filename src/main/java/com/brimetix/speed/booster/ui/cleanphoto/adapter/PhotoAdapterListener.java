/*
 * Callbacks PhotoAdapter sends when a photo's selection is toggled or a photo is opened, the
 * latter with the image view for a shared transition.
 */
package com.brimetix.speed.booster.ui.cleanphoto.adapter;

import android.view.View;

import com.brimetix.speed.booster.model.map.MediaInfoModel;
import com.brimetix.speed.booster.ui.common.OnItemClickListener;

public interface PhotoAdapterListener extends OnItemClickListener<MediaInfoModel> {
    void onSelectionChanged();
    void onPhotoOpened(MediaInfoModel photo, View sharedView);
}
