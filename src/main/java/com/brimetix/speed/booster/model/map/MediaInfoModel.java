/*
 * Holds one media entry as an immutable core: a ViewMode type, id, path, size, two timestamps and
 * a MIME type. Three mutable extras sit beside it: a source hash string, an average-pixel value
 * and a selection flag. It implements Parcelable, so it can travel in a Parcel, and all ten fields
 * are written and read in one fixed order. Identity rests on id and path alone, so equals and
 * hashCode ignore size, the extras and selection.
 */
package com.brimetix.speed.booster.model.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.brimetix.speed.booster.model.ViewMode;
import com.brimetix.speed.booster.model.junk.Selectable;
import com.brimetix.speed.booster.util.ObjectUtils;

public class MediaInfoModel implements Parcelable, Selectable, Cloneable {

    @ViewMode
    public final int type;
    public final long id;
    public final String path;

    public final long size;
    public final long createData;
    public final long modifiedData;
    public final String mimeType;

    private String sourceHashCode;
    private int avgPixsProportion;

    private boolean isSelected = false;

    public MediaInfoModel(int type,
                          long id, String path,
                          long size, long createData, long modifiedData,
                          String mimeType) {
        this.type = type;
        this.id = id;
        this.path = path;
        this.size = size;
        this.createData = createData;
        this.modifiedData = modifiedData;
        this.mimeType = mimeType;

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other would shift every later value.
     */
    protected MediaInfoModel(Parcel in) {
        type = in.readInt();
        id = in.readLong();
        path = in.readString();
        size = in.readLong();
        createData = in.readLong();
        modifiedData = in.readLong();
        mimeType = in.readString();
        sourceHashCode = in.readString();
        avgPixsProportion = in.readInt();
        // Selection travels as a byte: 1 is written for selected, and any nonzero byte reads back
        // as true.
        isSelected = in.readByte() != 0;
    }

    public static final Creator<MediaInfoModel> CREATOR = new Creator<MediaInfoModel>() {
        @Override
        public MediaInfoModel createFromParcel(Parcel in) {
            return new MediaInfoModel(in);
        }

        @Override
        public MediaInfoModel[] newArray(int size) {
            return new MediaInfoModel[size];
        }
    };

    /**
     * Builds a fresh object from the seven constructor fields only. The copy therefore has a null
     * source hash, an average-pixel value of 0 and is unselected.
     */
    @Override
    public MediaInfoModel clone() {
        return new MediaInfoModel(type, id, path, size, createData, modifiedData, mimeType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof MediaInfoModel) {
            MediaInfoModel other = (MediaInfoModel) obj;
            // Two entries with the same id and path are equal even if, for example, one has size
            // 10 and the other size 20.
            return id == other.id &&  ObjectUtils.areEqual(path, other.path);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects always produce equal
        // hash codes.
        return ObjectUtils.hashAll(id,  path);
    }

    public String getSourceHashCode() {
        return sourceHashCode;
    }

    public void setSourceHashCode(String sourceHashCode) {
        this.sourceHashCode = sourceHashCode;
    }

    public int getAvgPixsProportion() {
        return avgPixsProportion;
    }

    public void setAvgPixsProportion(int avgPixsProportion) {
        this.avgPixsProportion = avgPixsProportion;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void switchSelect() {
        isSelected = !isSelected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeLong(createData);
        dest.writeLong(modifiedData);
        dest.writeString(mimeType);
        dest.writeString(sourceHashCode);
        dest.writeInt(avgPixsProportion);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
