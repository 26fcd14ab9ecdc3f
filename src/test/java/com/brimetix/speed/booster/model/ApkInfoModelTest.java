package com.brimetix.speed.booster.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Parcel;

import com.brimetix.speed.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ApkInfoModelTest {

    @Test
    public void parcelRoundTripKeepsEveryFieldInOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File apk = new File(context.getCacheDir(), "game.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[1234]);
        }
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = "com.example.game";
        ApkInfoModel model = new ApkInfoModel(apk.getPath(), info);
        model.setPackageName("com.example.game");
        model.switchSelect();

        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ApkInfoModel copy = ApkInfoModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(1234, copy.size());
        assertEquals("game.apk", copy.getName());
        assertEquals(apk.getPath(), copy.filePaths().get(0));
        assertEquals("com.example.game", copy.applicationInfo().packageName);
        assertEquals("com.example.game", copy.getPackageName());
        assertTrue(copy.isSelected());
        assertEquals(ClearType.TYPE_APK, copy.clearType());
        assertNotNull(context.getDrawable(copy.getIconDrawable()));
        assertEquals("Speed Booster", context.getString(R.string.app_name));
    }
}
