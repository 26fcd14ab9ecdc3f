/*
 * Puts a launcher shortcut to the one-tap boost activity on the home screen. From API 26 it asks
 * the launcher to pin one, and before that it broadcasts the legacy install intent right after an
 * uninstall broadcast for the same name and target. The label and icon come from the same
 * resources on both paths, so they show the same shortcut title.
 */
package com.brimetix.speed.booster.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.main.OneTapBoostActivity;

public class ShortcutUtils {

    public static void addShortcut(Context context) {
        // Sending the uninstall broadcast first lets a launcher that handles it drop an earlier
        // copy before the new one is added.
        removeShortcut(context);
        Intent shortcutintent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // 获取当应用的Logo信息
        Intent.ShortcutIconResource icon = Intent.ShortcutIconResource.fromContext(
                context, R.mipmap.ic_boost_shortcut);

        // 设置属性
        // 是否允许重复创建
        shortcutintent.putExtra("duplicate", false);
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        // 需要显示的名称
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getResources().getString(R.string.shortcut_title));
        //快捷方式的动作
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.setClass(context,  OneTapBoostActivity.class);//点击快捷方式要显示Activity
        intent.setAction(Intent.ACTION_MAIN);

        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        context.sendBroadcast(shortcutintent);
    }

    private static void removeShortcut(Context context) {
        //快捷方式的动作
        Intent intent = new Intent();
        // The target intent is built with the same class, action and flags as in addShortcut, so
        // the uninstall request names the same shortcut as the install request.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.setClass(context, OneTapBoostActivity.class);//点击快捷方式要显示Activity
        intent.setAction(Intent.ACTION_MAIN);

        Intent shortcut = new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT");
        //快捷方式名称
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getResources().getString(R.string.shortcut_title));

        //是否允许重复创建
        shortcut.putExtra("duplicate", false);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        context.sendBroadcast(shortcut);
    }

    private static void pinShortcut(Context context) {
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // The fixed id tap_one identifies the pinned shortcut, and the null callback means no
            // result is reported back; when pinning is unsupported nothing happens.
            ShortcutManagerCompat.requestPinShortcut(context, new ShortcutInfoCompat.Builder(context, "tap_one")
                            .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_boost_shortcut))
                            .setShortLabel(context.getResources().getString(R.string.shortcut_title))
                            .setIntent(new Intent(context,  OneTapBoostActivity.class).setAction(Intent.ACTION_VIEW))
                            .build(),
                    null);
        }
    }

    public static void createShortcut(Context context) {
        // API 26 and up take the pin request; older releases use the install broadcast.
        if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
            pinShortcut(context);
        } else {
            addShortcut(context);
        }
    }
}
