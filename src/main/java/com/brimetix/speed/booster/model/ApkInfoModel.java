/*
 * Describes one APK file as a junk item that can be cleared. The path constructor reads the file's
 * size and name from disk once, and the getters then return those stored values. Selection state
 * stays with the item and goes through a Parcel together with the path, ApplicationInfo and
 * package name. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.brimetix.speed.booster.model;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brimetix.speed.booster.model.junk.JunkItem;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class ApkInfoModel implements Parcelable, JunkItem {

    public final long apkSize;

    public final String apkPath;
    public final String fileName;
    public final ApplicationInfo applicationInfo;
    private boolean isSelected = false;
    /**
     * The path constructor does not set this, so it stays null until setPackageName is called or a
     * parcel supplies it.
     */
    private String packageName;

    /**
     * Reads the values in exactly the order writeToParcel writes them; changing the order on one
     * side only would misread every later value.
     */
    protected ApkInfoModel(Parcel in) {
        apkPath = in.readString();
        apkSize = in.readLong();
        fileName = in.readString();
        applicationInfo = in.readParcelable(ApplicationInfo.class.getClassLoader());
        // The flag travels as one byte: 1 for true, 0 for false.
        isSelected = in.readByte() != 0;
        packageName = in.readString();
    }

    public ApkInfoModel(String apkPath, ApplicationInfo applicationInfo) {
        this.apkPath = apkPath;
        this.applicationInfo = applicationInfo;
        File file = new File(apkPath);
        // A missing file gives size 0 and a null name, so getName() can return null. Example: an
        // existing "/sdcard/x.apk" of 1024 bytes gives apkSize 1024 and fileName "x.apk".
        if (file.exists()) {
            this.apkSize = file.length();
            this.fileName = file.getName();
        } else {
            this.apkSize = 0;
            this.fileName = null;
        }
    }

    @Override
    public int clearType() {
        return ClearType.TYPE_APK;
    }

    @Nullable
    @Override
    public ApplicationInfo applicationInfo() {
        return applicationInfo;
    }

    @Override
    public int getIconDrawable() {
        return  android.R.drawable.sym_def_app_icon;
    }

    @Override
    public String getName() {
        return fileName;
    }

    @Override
    public long size() {
        return apkSize;
    }

    @Override
    public List<String> filePaths() {
        // Returns a one-element list from Arrays.asList, which has a fixed size, so add or remove
        // on it throws.
        return Arrays.asList(apkPath);
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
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
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apkPath);
        dest.writeLong(apkSize);
        dest.writeString(fileName);
        dest.writeParcelable(applicationInfo, flags);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(packageName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable uses this to rebuild instances, and it hands the work to the Parcel constructor.
     */
    public static final Creator<ApkInfoModel> CREATOR = new Creator<ApkInfoModel>() {
        @Override
        public ApkInfoModel createFromParcel(Parcel in) {
            return new ApkInfoModel(in);
        }

        @Override
        public ApkInfoModel[] newArray(int size) {
            return new ApkInfoModel[size];
        }
    };
}
