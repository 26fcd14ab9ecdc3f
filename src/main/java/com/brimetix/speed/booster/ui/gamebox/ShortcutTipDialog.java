/*
 * Runs a non-cancelable multi-page tutorial dialog about the game box and creates a home-screen
 * shortcut that opens GameBoxActivity. The dialog's confirm button creates the shortcut only when
 * the checkbox is ticked and then dismisses. createShortcut picks the path by API level: on
 * Android O and later it asks ShortcutManagerCompat to pin a shortcut, and earlier it broadcasts
 * the launcher's install intent after first broadcasting an uninstall for the same name. Each path
 * launches GameBoxActivity with the "KEY_FROM_NOTIFICATION" extra set to true.
 */
package com.brimetix.speed.booster.ui.gamebox;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.DialogGameboxTutorialBinding;
import com.brimetix.speed.booster.ui.common.BaseDialogFragment;
import com.brimetix.speed.booster.util.AnalyticsLogger;
import com.brimetix.speed.booster.util.FragmentHolder;
import com.brimetix.speed.booster.util.VersionUtils;

public class ShortcutTipDialog extends BaseDialogFragment {

    private FragmentHolder<DialogGameboxTutorialBinding> binding;

    public static void showDialog(FragmentManager fm) {
        final ShortcutTipDialog dialog = new ShortcutTipDialog();
        try {
            // The tag is empty; failures from show, such as calling it after the manager has saved
            // its state, are printed and sent to Crashlytics rather than crashing.
            dialog.show(fm, "");
        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back press and outside taps cannot close the dialog, so it ends only through the confirm
        // button.
        setCancelable(false);
        // The shown flag is written whenever the view is created, including re-creation, not just
        // on first display.
        AppPrefs.setOnetapGameDialogShown(true);
        binding = new FragmentHolder<>(this, DialogGameboxTutorialBinding.inflate(inflater, container, false));
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pages slide in from one side and out the other each time the animator moves to the next
        // child.
        binding.getValue().viewAnimator.setInAnimation(getContext(), R.anim.slide_left_in);
        binding.getValue().viewAnimator.setOutAnimation(getContext(), R.anim.slide_right_out);
        binding.getValue().nextButtonLayout.setOnClickListener(this::onNextClicked);
        binding.getValue().startButtonText.setOnClickListener(this::onConfirmClicked);
    }


    private void onNextClicked(View view) {
        // Advances one page of the animator.
        binding.getValue().viewAnimator.showNext();
    }

    private void onConfirmClicked(View view) {
        if (binding.getValue().shortcutCheckBox.isChecked()) {
            createShortcut(getContext());
        }
        // Dismissing with state loss allowed avoids an exception if the click arrives after the
        // host saved its state.
        dismissAllowingStateLoss();
    }

    public static void createShortcut(Context context) {
        AnalyticsLogger.logSingleEvent("创建游戏一键加速次数");
        // API 26 and later use the pinned-shortcut path; older versions use the launcher
        // broadcast.
        if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
            createPinnedShortcut(context);
        } else {
            createLegacyShortcut(context);
        }
    }

    public static void createPinnedShortcut(Context context) {
        // When pinning is not supported, the call does nothing and gives no feedback.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // The fixed id "game_box" means asking again refers to the same shortcut rather than
            // adding new ones, apart from the One-tap Boost shortcut's "tap_one".
            ShortcutManagerCompat.requestPinShortcut(context, new ShortcutInfoCompat.Builder(context, "game_box")
                    .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_launcher_game))
                    .setShortLabel(context.getResources().getString(R.string.tutorial_page1_title))
                    .setIntent(new Intent(context, GameBoxActivity.class)
                            .setAction(Intent.ACTION_VIEW)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .putExtra("KEY_FROM_NOTIFICATION", true))
                    .build(), null);
        }
    }

    public static void createLegacyShortcut(Context context) {
        try {
            // The uninstall broadcast goes out first with the same name, so a prior legacy
            // shortcut with this label is removed before a new one is added.
            removeLegacyShortcut(context);
            Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

            Intent.ShortcutIconResource icon = Intent.ShortcutIconResource.fromContext(context, R.mipmap.ic_launcher_game);
            // The "duplicate" extra set to false asks the launcher not to add a second copy.
            shortcutIntent.putExtra("duplicate", false);//就是这句，设置该快捷方式是否允许存在副本

            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getResources().getString(R.string.tutorial_page1_title));

            Intent launchIntent = new Intent();
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            launchIntent.setClass(context, GameBoxActivity.class);
            launchIntent.setAction("android.intent.action.MAIN");
            // Flags and extra go on the launch intent, as on the pinned shortcut's.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            launchIntent.putExtra("KEY_FROM_NOTIFICATION", true);
            shortcutIntent.putExtra("android.intent.extra.shortcut.INTENT", launchIntent);

            // Any failure while building or sending the broadcast is printed and reported to
            // Crashlytics.
            context.sendBroadcast(shortcutIntent);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void removeLegacyShortcut(Context context) {
        // This launch intent has the same class, action and no-animation flag as the install path,
        // but not its task flags or extra.
        Intent launchIntent = new Intent();
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        launchIntent.setClass(context, GameBoxActivity.class);
        launchIntent.setAction("android.intent.action.MAIN");

        // The uninstall request names the shortcut by its label and launch intent.
        Intent shortcut = new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT");
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getResources().getString(R.string.tutorial_page1_title));
        shortcut.putExtra("duplicate", false);//就是这句，设置该快捷方式是否允许存在副本

        shortcut.putExtra("android.intent.extra.shortcut.INTENT", launchIntent);
        context.sendBroadcast(shortcut);

    }
}
