package com.brimetix.speed.booster.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.OpenPermissionTipBinding;
import com.brimetix.speed.booster.ui.common.BaseActivity;
import com.brimetix.speed.booster.util.DensityUtil;

/**
 * A see-through tip shown over the usage-access settings: a finger moves onto a switch and turns
 * it on, over and over, until the user taps the tip away.
 */
public class PermissionOpenTipActivity extends BaseActivity {

    private OpenPermissionTipBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionOpenTipActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_permission_tip);
        binding.rootLayout.setOnClickListener(v -> finish());
        showFingerTap();
    }

    private void showFingerTap() {
        if (isFinishing()) {
            return;
        }
        binding.switchCompat.setChecked(false);
        binding.imgFinger.setTranslationX(0f);
        binding.imgFinger.animate()
                .translationX(-DensityUtil.dpToPx(this, 48f))
                .setStartDelay(500)
                .setDuration(800)
                .withEndAction(() -> {
                    binding.switchCompat.setChecked(true);
                    binding.imgFinger.postDelayed(this::showFingerTap, 1000);
                });
    }
}
