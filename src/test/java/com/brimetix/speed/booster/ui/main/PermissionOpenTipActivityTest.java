package com.brimetix.speed.booster.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Switch;

import com.brimetix.speed.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The usage-access tip, started from outside an activity: the finger turns the switch on, and a
 * tap closes the tip.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionOpenTipActivityTest {

    @Test
    public void showsTheFingerTurningTheSwitchOnUntilTapped() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionOpenTipActivity.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionOpenTipActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        PermissionOpenTipActivity activity = Robolectric.buildActivity(PermissionOpenTipActivity.class, intent)
                .setup().get();
        Switch toggle = activity.findViewById(R.id.switch_compat);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(toggle.isChecked());

        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
