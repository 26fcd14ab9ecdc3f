package com.melritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class WeatherPromoteDialogTest {

    @Test
    public void dialogPromotesMissingAppAndOpensItInMarket() {
        // Robolectric's MediaPlayer plays only sources it is told about.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertTrue(WeatherPromoteDialog.shouldShow(activity));

        WeatherPromoteDialog.showDialog(activity.getSupportFragmentManager(), activity, "booster");
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        View view = dialog.getView();
        assertEquals(activity.getString(R.string.pro_instory_title), ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertFalse(WeatherPromoteDialog.shouldShow(activity));

        view.findViewById(R.id.ly_weather).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.vending", intent.getPackage());
        assertEquals("market://details?id=com.photopro.instoryeditor&referrer=utm_source%3Dbooster", intent.getDataString());
        assertFalse(dialog.isAdded());
    }
}
