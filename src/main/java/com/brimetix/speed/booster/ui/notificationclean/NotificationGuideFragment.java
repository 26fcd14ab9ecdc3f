/*
 * Shows the notification-cleaner guideline layout and removes itself when its guide layout is
 * tapped. The parent screen's showTipFragment adds it to its tip container. It removes itself
 * through the parent's child fragment manager, so it must be hosted as a child fragment.
 */
package com.brimetix.speed.booster.ui.notificationclean;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.common.BaseFragment;

public class NotificationGuideFragment extends BaseFragment {

    public static NotificationGuideFragment newInstance() {

        Bundle args = new Bundle();

        NotificationGuideFragment fragment = new NotificationGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_notifcation_cleaner_guideline, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.guide_layout).setOnClickListener(this::dismissGuideline);
    }

    private void dismissGuideline(View view) {
        // Removal goes through the parent's child fragment manager because that manager added this
        // fragment. getParentFragment returns null when the fragment is hosted directly by an
        // activity.
        getParentFragment().getChildFragmentManager().beginTransaction().remove(this).commit();
    }
}
