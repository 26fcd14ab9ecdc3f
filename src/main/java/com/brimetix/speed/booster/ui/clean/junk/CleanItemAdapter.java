/*
 * Adapter for the junk-clean list, built from a list of CleanHeaderItem. It keeps its own
 * reference to that list to total sizes across headers and to collect the file paths of every
 * selected sub item.
 */
package com.brimetix.speed.booster.ui.clean.junk;

import androidx.annotation.ai;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class CleanItemAdapter extends eu.davidea.flexibleadapter.c_2<CleanHeaderItem> {

    private List<CleanHeaderItem> headers;

    public CleanItemAdapter(@ai List<CleanHeaderItem> items) {
        super(items);
        // Keeps the list as passed; the size and path methods below read this field rather than
        // m().
        this.headers = items;
    }

    public CleanItemAdapter(List<CleanHeaderItem> items, Object listeners) {
        super(items, listeners, true);
        this.headers = items;
    }

    public void setSelectionListener(SelectionListener l) {
        // Walks m() instead of headers, and each header then forwards the listener to its sub
        // items.
        for (CleanHeaderItem header : m()) {
            header.setSelectionListener(l);
        }
    }

    @Override
    public void a(@ai List<CleanHeaderItem> items) {
        super.a(items);
    }

    @Override
    public boolean a() {
        return super.a();
    }

    /**
     * Plain sum over headers; each header already applies its own size override.
     */
    public long getTotalSize() {
        long totalSize = 0;
        for (CleanHeaderItem header : headers) {
            totalSize += header.getTotalSize();
        }
        return totalSize;
    }

    public long getSelectedSize() {
        long selectedSize = 0;
        for (CleanHeaderItem header : headers) {
            selectedSize += header.getSelectedSize();
        }
        return selectedSize;
    }

    public List<String> getSelectedPaths() {
        List<String> paths = new ArrayList<>();
        // Any exception during the walk is printed and reported to Crashlytics, and the paths
        // gathered before it are still returned.
        try {
            for (CleanHeaderItem header : headers) {
                // Headers with no sub items, including override-only ones, add no paths even when
                // they count as selected.
                List<CleanSubItem> subItems = header.g();
                if (subItems == null) continue;
                for (CleanSubItem subItem : subItems) {
                    if (subItem.isSelected()) {
                        paths.addAll(subItem.getFilePaths());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return paths;
    }

}
