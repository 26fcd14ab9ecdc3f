package com.brimetix.speed.booster.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.core.TempType;
import com.brimetix.speed.booster.service.NotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The settings page's temperature unit and toggle-notification rows change AppSettings, and the
 * toggle starts or stops the notification service; the guide row shows the upgrade info dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Test
    public void rowsChangeTheSettings() {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.setTempType(app, TempType.CELSIUS);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SettingFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.findViewById(android.R.id.content);

        click(root, R.string.setting_fahrenheit);
        assertEquals(TempType.FAHRENHEIT, AppSettings.getTempType(app));
        click(root, R.string.setting_celsius);
        assertEquals(TempType.CELSIUS, AppSettings.getTempType(app));
        assertTrue(find(root, R.string.setting_celsius).isSelected());

        TextView state = root.findViewById(R.id.btn_switch_notification);
        assertEquals("OFF", state.getText().toString());
        click(root, R.string.setting_notification_toggle);
        assertTrue(AppSettings.isNotificationToggleOn(app));
        assertEquals("ON", state.getText().toString());
        assertEquals(NotificationService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        click(root, R.string.setting_notification_toggle);
        assertFalse(AppSettings.isNotificationToggleOn(app));
        assertEquals(NotificationService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());

        click(root, R.string.setting_guide);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppSettings.UpgradeShownTracker.hasShownUpgrade(app));
        DialogFragment guide = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("upgrade");
        click(guide.getDialog().getWindow().getDecorView(), R.string.upgrade_now);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(guide.isAdded());
    }

    private static View find(View root, int text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, root.getContext().getString(text), View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** Clicks the row holding the text (the °F option is a layout around its text). */
    private static void click(View root, int text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
