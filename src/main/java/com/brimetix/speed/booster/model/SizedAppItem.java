/*
 * A running app with a stored size that sorts largest first through Comparable.
 */
package com.brimetix.speed.booster.model;

import androidx.annotation.NonNull;

public class SizedAppItem extends RunningAppItem implements Comparable {

    private long size;

    @Override
    public int compareTo(@NonNull Object app) {
        // The cast is unchecked, so an argument that is not a SizedAppItem throws
        // ClassCastException.
        return compareBySize((SizedAppItem) app);
    }

    public SizedAppItem(String packageName, String appName) {
        super(packageName, appName);
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int compareBySize(@NonNull SizedAppItem app) {
        // Example: sizes 500 and 200 give -1, so 500 comes first; equal sizes give 0.
        if (this.size > app.size) {
            return -1;
        } else if (this.size < app.size) {
            return 1;
        } else {
            return 0;
        }
    }
}
