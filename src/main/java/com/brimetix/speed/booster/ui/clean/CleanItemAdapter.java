/*
 * Wraps FlexibleAdapter to show junk category headers and to add up values across them. Total
 * bytes and selected bytes come from each header, and selected file paths come from the selected
 * sub items. The list passed to the constructor is kept in a field, and all three aggregates read
 * that field rather than the adapter's current items.
 */
package com.brimetix.speed.booster.ui.clean;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.ui.clean.junk.CleanHeaderItem;
import com.brimetix.speed.booster.ui.clean.junk.CleanSubItem;
import com.brimetix.speed.booster.ui.clean.junk.SelectionListener;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

public class CleanItemAdapter  extends FlexibleAdapter<CleanHeaderItem> {

    private List<CleanHeaderItem> items;

    public CleanItemAdapter(@Nullable List<CleanHeaderItem> items) {
        super(items);
        this.items = items;
    }

    /**
     * The listener is registered with FlexibleAdapter, and true turns on stable ids.
     */
    public CleanItemAdapter(List<CleanHeaderItem> items, Object listener) {
        super(items, listener, true);
        this.items = items;
    }

    /**
     * Only headers currently in the adapter get the listener; headers added later do not.
     */
    public void setSelectionListener(SelectionListener l) {
        for (CleanHeaderItem i : getCurrentItems()) {
            i.setSelectionListener(l);
        }
    }

    @Override
    public void updateDataSet(@Nullable List<CleanHeaderItem> newItems) {
        // The items field is not reassigned here, so totals and paths keep reading the list given
        // to the constructor.
        super.updateDataSet(newItems);
    }

    public long getTotalSize() {
        long ret = 0;
        for (CleanHeaderItem i : items) {
            ret += i.getTotalSize();
        }
        return ret;
    }

    public long getSelectedSize() {
        long ret = 0;
        for (CleanHeaderItem i : items) {
            ret += i.getSelectedSize();
        }
        return ret;
    }

    /**
     * Headers whose sub item list is null are skipped. Any exception stops the walk, is logged to
     * Crashlytics, and the paths gathered so far are returned. Duplicate paths are kept.
     */
    public List<String> getSelectedPaths() {
        List<String> ret = new ArrayList<>();
        try {
            for (CleanHeaderItem i : items) {
                List<CleanSubItem> list = i.getSubItems();
                if (list == null) continue;
                for (CleanSubItem s : list) {
                    if (s.isSelected()) {
                        ret.addAll(s.getFilePaths());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return ret;
    }

}
