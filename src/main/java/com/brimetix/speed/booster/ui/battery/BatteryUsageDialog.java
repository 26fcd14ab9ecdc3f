/*
 * Shows a dialog that lists apps by battery usage. showUsages copies the given list into the new
 * dialog and shows it. onViewCreated sums the sizes of all entries as the total, sorts the copy,
 * keeps at most its first ten entries and hands them to a BatteryUsageAdapter.
 */
package com.brimetix.speed.booster.ui.battery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.DialogBatteryUsageBinding;
import com.brimetix.speed.booster.model.SizedAppItem;
import com.brimetix.speed.booster.ui.common.BaseDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BatteryUsageDialog extends BaseDialogFragment {

    private DialogBatteryUsageBinding binding;
    private List<SizedAppItem> usages;

    public static void showUsages(androidx.fragment.app.FragmentManager fm, List<SizedAppItem> usages) {
        // A null or empty list shows nothing.
        if (usages == null || usages.isEmpty()) {
            return;
        }

        BatteryUsageDialog batteryUsageDialog = new BatteryUsageDialog();
        // The copy is what onViewCreated sorts and cuts down, so the caller's list is left in its
        // original order and length.
        batteryUsageDialog.usages = new ArrayList<>(usages);
        try {
            batteryUsageDialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_battery_usage, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list lives only in a field, so a dialog the system recreates has none and closes
        // itself.
        if (usages == null) {
            dismissAllowingStateLoss();
            return;
        }

        BatteryUsageAdapter adapter = new BatteryUsageAdapter();
        binding.rvList.setAdapter(adapter);
        // The total covers every entry before the list is cut to ten, so the shown percentages are
        // shares of all apps, not only the shown ones.
        long total = 0;
        for (SizedAppItem usage : usages) {
            total += usage.getSize();
        }
        adapter.setTotalUsage(total);
        // Uses SizedAppItem's natural ordering, and that ordering decides which ten are kept.
        Collections.sort(usages);
        if (usages.size() > 10) {
            usages = usages.subList(0, 10);
        }
        adapter.setItems(usages);
    }
}
