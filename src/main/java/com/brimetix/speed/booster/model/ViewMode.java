/*
 * Int constants for list or grid display; @IntDef lets lint flag any other value at build time.
 */
package com.brimetix.speed.booster.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ViewMode.VIEW_MODE_LIST,
        ViewMode.VIEW_MODE_GRID
})
@Retention(RetentionPolicy.SOURCE)
public @interface ViewMode {
    int VIEW_MODE_LIST = 0;
    int VIEW_MODE_GRID = 1;
}
