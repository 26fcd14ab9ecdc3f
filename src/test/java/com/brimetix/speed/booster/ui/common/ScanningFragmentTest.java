package com.brimetix.speed.booster.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brimetix.speed.booster.R;
import com.vellaria.ad.manager.VellaRiaAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * The scanning page sweeps its scan bar down and back until it is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanningFragmentTest {

    private static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void scanBarSweepsDownAndBackUntilThePageCloses() {
        // Frames only as the clock moves: an unpaused Choreographer never lets the endless sweep
        // yield to the clock.
        ShadowChoreographer.setPaused(true);
        VellaRiaAd.init(RuntimeEnvironment.getApplication(), null, null, null);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ScanningFragment fragment = ScanningFragment.newInstance(R.drawable.placeholder, "Scanning apps");
        controller.get().getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        View scan = root.findViewById(R.id.view_scan);
        assertEquals("Scanning apps", ((TextView) root.findViewById(R.id.tv_desc)).getText().toString());

        idle(1300);
        assertTrue(root.getHeight() > 0);
        assertEquals(root.getHeight(), scan.getTranslationY(), 0f);
        assertEquals(180f, scan.getRotation(), 0f);
        idle(1200);
        assertEquals(0f, scan.getTranslationY(), 0f);
        assertEquals(0f, scan.getRotation(), 0f);

        controller.pause().stop().destroy();
        idle(1300);
        assertEquals(0f, scan.getTranslationY(), 0f);
    }
}
