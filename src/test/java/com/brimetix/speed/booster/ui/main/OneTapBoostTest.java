package com.brimetix.speed.booster.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.widget.TextView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.memory.MemoryBoostTest;
import com.brimetix.speed.booster.util.ShortcutUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/**
 * The one-tap boost from the intent of the shortcut the app pins: the fan spins while the running
 * apps load, then the memory they held is shown and background processes are killed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MemoryBoostTest.PidMemoryShadow.class)
public class OneTapBoostTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final int sdk = android.os.Build.VERSION.SDK_INT;

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void theShortcutBoostsAndShowsTheFreedMemory() throws Exception {
        ShortcutUtils.createShortcut(app);
        Intent shortcut = app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        MemoryBoostTest.runApps(app);
        ActivityController<OneTapBoostActivity> controller = Robolectric.buildActivity(OneTapBoostActivity.class, shortcut).setup();
        View screen = controller.get().findViewById(android.R.id.content);
        TextView result = screen.findViewById(R.id.result_text);
        for (int i = 0; i < 200 && screen.findViewById(R.id.clean_view).getVisibility() != View.GONE; i++) {
            Thread.sleep(20);
            MemoryBoostTest.idle(100);
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.main_layout).getVisibility());
        assertEquals("2 apps stopped, 6 MB freed", result.getText().toString());
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        for (int i = 0; i < 100 && shadowOf(manager).getBackgroundPackage() == null; i++) {
            Thread.sleep(20);
        }
        assertTrue(Arrays.asList("com.example.game", "com.example.chat").contains(shadowOf(manager).getBackgroundPackage()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nativeAdContainer).getVisibility());
        // Leaving the screen ends it.
        controller.pause().stop();
        assertTrue(controller.get().isFinishing());
    }
}
