package com.brimetix.speed.booster.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.common.OptimzeResultActivity;
import com.brimetix.speed.booster.util.AppPackageCacheFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CleanPromptTest {

    private final App app = (App) RuntimeEnvironment.getApplication();

    /**
     * Robolectric starts App for each test as on a first start: an install in the days after gets
     * the prompt.
     */
    @Test
    public void installSoonAfterTheFirstStartOffersToDeleteTheApkFile() throws Exception {
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/booster.apk");
        apk.getParentFile().mkdirs();
        Files.copy(new File("target/resources.ap_").toPath(), apk.toPath());

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + app.getPackageName())));
        Activity prompt = Robolectric.buildActivity(CleanPromptActivity.class, waitForStart()).setup().get();
        String message = ((TextView) prompt.findViewById(R.id.tv_desc)).getText().toString();
        assertTrue(message, message.contains("Speed Booster") && message.contains("is installed"));

        clickConfirm(prompt);
        for (int i = 0; i < 100 && apk.exists(); i++) {
            Thread.sleep(10);
        }
        assertFalse(apk.exists());
        assertResultScreen(prompt);
    }

    @Test
    public void uninstallOffersToDeleteTheLeftFolder() throws Exception {
        AppPackageCacheFactory.provideForApp(app).putStoredString("com.example.chat", "Chat");
        File folder = new File(Environment.getExternalStorageDirectory(), "Chat/media");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "voice.ogg"))) {
            out.write(new byte[2048]);
        }

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.chat")));
        Activity prompt = Robolectric.buildActivity(CleanPromptActivity.class, waitForStart()).setup().get();
        String message = ((TextView) prompt.findViewById(R.id.tv_desc)).getText().toString();
        assertTrue(message, message.contains("Chat") && message.contains("2.05 kB"));

        clickConfirm(prompt);
        File chat = folder.getParentFile();
        for (int i = 0; i < 100 && chat.exists(); i++) {
            Thread.sleep(10);
        }
        assertFalse(chat.exists());
        assertResultScreen(prompt);
    }

    private Intent waitForStart() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private static void clickConfirm(Activity prompt) {
        ((ViewGroup) prompt.findViewById(R.id.ly_buttons)).getChildAt(1).performClick();
    }

    private void assertResultScreen(Activity prompt) {
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(prompt.isFinishing());
    }
}
