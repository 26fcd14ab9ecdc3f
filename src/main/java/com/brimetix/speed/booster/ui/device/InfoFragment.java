/*
 * Injectable fragment that adds no view or behavior of its own: view creation is passed to
 * BaseFragment, and onViewCreated only calls the superclass.
 */
package com.brimetix.speed.booster.ui.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.ui.common.BaseFragment;

public class InfoFragment extends BaseFragment implements Injectable {


    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static InfoFragment newInstance() {

        Bundle args = new Bundle();

        InfoFragment fragment = new InfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

}
