/*
 * Hosts a native ad view in a data-bound page and fetches an ad only while the host marks the page
 * as visible. setUserVisible(true) fetches at once if the view exists; otherwise the flag is kept
 * and onStart fetches later. onDestroy releases the ad view.
 */
package com.brimetix.speed.booster.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.HomeAdPagerBinding;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.util.FragmentHolder;

public class HomeAdPagerFragment extends BaseFragment {
    private FragmentHolder<HomeAdPagerBinding> pagerBindingHolder;
    /**
     * Set only through setUserVisible, so it stays false until the host marks the page visible.
     */
    private boolean isUserVisible = false;

    public HomeAdPagerFragment(){

    }


    public static HomeAdPagerFragment newInstance(){
        Bundle args = new Bundle();
        HomeAdPagerFragment fragment = new HomeAdPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The other methods check getValue for null before they touch the ad view.
        pagerBindingHolder = new FragmentHolder<>(this, DataBindingUtil.inflate(inflater, R.layout.fragment_home_ad_pager, container, false));
        return pagerBindingHolder.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pagerBindingHolder.getValue() != null) {
            pagerBindingHolder.getValue().nativeView.destory();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start while the page is visible, so coming back to it requests a fresh ad.
        if (isUserVisible && pagerBindingHolder.getValue() != null) {
            pagerBindingHolder.getValue().nativeView.fetchAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setUserVisible(boolean isUserVisible) {
        this.isUserVisible = isUserVisible;
        // Before onCreateView the holder is null, so only the flag is stored and onStart does the
        // fetch.
        if (pagerBindingHolder != null && pagerBindingHolder.getValue() != null && isUserVisible) {
            pagerBindingHolder.getValue().nativeView.fetchAd();
        }
    }
}
