package com.brimetix.speed.booster.ui.gamebox;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.common.BaseActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The game box, also the target of the home-screen shortcut (KEY_FROM_NOTIFICATION). Opened any
 * other way, it shows the shortcut tutorial once.
 */
public class GameBoxActivity extends BaseActivity implements HasSupportFragmentInjector {

    private static final String KEY_FROM_NOTIFICATION = "KEY_FROM_NOTIFICATION";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gamebox);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, GameBoxFragment.newInstance())
                    .commit();
            boolean fromShortcut = getIntent().getBooleanExtra(KEY_FROM_NOTIFICATION, false);
            if (!fromShortcut && !AppPrefs.isOnetapGameDialogShown()) {
                ShortcutTipDialog.showDialog(getSupportFragmentManager());
            }
        }
    }

    /**
     * The fragment's toolbar shows an up arrow; it leaves like the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
