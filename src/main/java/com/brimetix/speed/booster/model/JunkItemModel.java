/*
 * A junk entry that groups one or more files under a single name. The constructor adds up their
 * sizes once through FileUtils.getFileSize, so size() reports the total as of creation. Items
 * start selected and report no ApplicationInfo.
 */
package com.brimetix.speed.booster.model;

import android.content.pm.ApplicationInfo;

import androidx.annotation.Nullable;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.model.junk.JunkItem;
import com.brimetix.speed.booster.util.FileUtils;

import java.io.File;
import java.util.List;

/**
 * 删除其他文件使用的，作用相当于清理垃圾文件。
 * 不同的是某个其他文件可能清理时对应一个或多个文件
 */
public class JunkItemModel implements JunkItem {
    public final String name;
    public long totalSize;
    /**
     * This field is public and mutable; replacing it later does not recompute totalSize.
     */
    public List<String> paths;
    public JunkItemModel(String name,List<String> paths) {
        this.name = name;
        this.paths = paths;
        // A null path list leaves totalSize at 0, and filePaths() then returns null.
        if (paths != null) {
            for (String s :paths){
                File f = new File(s);
                this.totalSize+= FileUtils.getFileSize(f);
            }
        }
    }

    @Override
    public int clearType() {
        return ClearType.TYPE_JUNK;
    }

    @Nullable
    @Override
    public ApplicationInfo applicationInfo() {
        return null;
    }

    @Override
    public int getIconDrawable() {
        return R.drawable.ico_junk_finder;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long size() {
        return totalSize;
    }

    @Override
    public List<String> filePaths() {
        return paths;
    }

    /**
     * Starts true, so new items are selected for clearing by default; ApkInfoModel starts
     * unselected.
     */
    private boolean selected = true;
    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void switchSelect() {
        this.selected = !this.selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
