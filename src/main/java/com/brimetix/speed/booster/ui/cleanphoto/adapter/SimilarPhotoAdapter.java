/*
 * FlexibleAdapter holding group headers and PhotoItems. Photo lists and selections are read by
 * scanning the current items, keeping only PhotoItems, and reading each wrapped MediaInfoModel.
 * Group membership is decided by matching a PhotoItem's header id to a group id. The listener
 * setters reach only items already in the adapter, so they must be called again after the data set
 * changes.
 */
package com.brimetix.speed.booster.ui.cleanphoto.adapter;

import androidx.annotation.Nullable;

import com.brimetix.speed.booster.model.map.MediaInfoModel;
import com.brimetix.speed.booster.util.ObjectUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

public class SimilarPhotoAdapter extends FlexibleAdapter<AbstractFlexibleItem> {

    public SimilarPhotoAdapter(@Nullable List<AbstractFlexibleItem> items) {
        // The third argument asks FlexibleAdapter for stable ids; no listeners are passed here.
        super(items, null, true);
    }

    public List<MediaInfoModel> getAllPhotos() {
        List<MediaInfoModel> photos = new ArrayList<>();
        for (AbstractFlexibleItem item : getCurrentItems()) {
            if (item instanceof PhotoItem) {
                PhotoItem photoItem = (PhotoItem) item;
                photos.add(photoItem.getPhoto());
            }
        }

        return photos;
    }

    /**
     * Selection is read from the models at call time, so toggles made through either item or model
     * are counted. The returned list is new on every call.
     */
    public List<MediaInfoModel> getSelectedPhotos() {
        List<MediaInfoModel> photos = getAllPhotos();
        List<MediaInfoModel> selectedPhotos = new ArrayList<>();
        for (MediaInfoModel photo : photos) {
            if (photo.isSelected()) {
                selectedPhotos.add(photo);
            }
        }

        return selectedPhotos;
    }

    public void setItemClickListener(PhotoItem.ClickListener listener) {
        for (AbstractFlexibleItem item : getCurrentItems()) {
            if (item instanceof PhotoItem) {
                PhotoItem photoItem = (PhotoItem) item;
                photoItem.setClickListener(listener);
            }
        }
    }

    public void setHeaderDeleteListener(GroupHeaderItem.HeaderDeleteListener listener) {
        for (AbstractFlexibleItem item : getCurrentItems()) {
            if (item instanceof GroupHeaderItem) {
                GroupHeaderItem headerItem = (GroupHeaderItem) item;
                headerItem.setListener(listener);
            }
        }
    }

    /**
     * For example, with group "group:42" holding photo A selected and photo B not, onlySelected
     * true gives [A] and false gives [A, B]. An id that matches no item gives an empty list, never
     * null.
     */
    public List<MediaInfoModel> getPhotosByGroup(String groupId, boolean onlySelected) {
        List<MediaInfoModel> photos = new ArrayList<>();
        for (AbstractFlexibleItem item : getCurrentItems()) {
            if (item instanceof PhotoItem) {
                PhotoItem photoItem = (PhotoItem) item;

                if (ObjectUtils.areEqual(groupId, photoItem.getHeaderId())) {
                    if (onlySelected) {
                        if (photoItem.isSelected()) {
                            photos.add(photoItem.getPhoto());
                        }
                    } else {
                        photos.add(photoItem.getPhoto());
                    }
                }
            }
        }

        return photos;
    }
}
