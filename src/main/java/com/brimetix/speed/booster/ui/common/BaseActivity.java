package com.brimetix.speed.booster.ui.common;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's screens: back presses go first to a shown fragment that handles them.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BackPressHandler && fragment.isVisible()
                    && ((BackPressHandler) fragment).consumeBackPress()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
