package com.brimetix.speed.booster.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.binding.ViewPagerBindingAdapter;
import com.brimetix.speed.booster.listener.impl.PositionProgressAdapter;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.model.BackupEntry;
import com.brimetix.speed.booster.util.FontCache;
import com.brimetix.speed.booster.util.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void setContentViewMapsTheViewsByIdAndFontsComeFromAssets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NetworkStatsBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_network_stats);

        assertSame(binding.tvTitle, activity.findViewById(R.id.tv_title));
        assertSame(binding.container, activity.findViewById(R.id.container));
        assertSame(binding.toolBar, activity.findViewById(R.id.tool_bar));
        assertNotNull(FontCache.getRegularTypeface());
        assertSame(FontCache.getRegularTypeface(), binding.tvTitle.getTypeface());
    }

    @Test
    public void inflatedRowsBindTheirModelOnTheNextRebind() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemInstalledApkBinding apk = ItemInstalledApkBinding.inflate(inflater, parent, true);
        ItemBackUpApkBinding backup = DataBindingUtil.inflate(inflater, R.layout.item_back_up_apk, parent, false);

        assertSame(apk.getRoot(), parent.getChildAt(0));
        assertSame(apk.tvSize, apk.getRoot().findViewById(R.id.tv_size));
        assertNotNull(apk.tvDate);
        assertNotNull(backup.title);

        AppDataModel model = new AppDataModel("com.example.app", "Example");
        model.setCacheSize(86_400_000L * 400);
        apk.setModel(model);
        backup.setApp(new BackupEntry("a.apk", "/backup/a.apk", "A", "application/vnd.android.package-archive",
                "d41d8c", 10L, 0L));
        assertTrue(apk.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(TimeUtils.formatTime(86_400_000L * 400, "MMM dd,yyyy"), apk.tvDate.getText().toString());
        assertEquals("Backup d41d8c", backup.title.getText().toString());
    }

    @Test
    public void pageSelectionReachesTheBoundListenerAndARebindReplacesIt() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(android.view.View view, Object object) {
                return view == object;
            }
        });
        List<String> calls = new ArrayList<>();
        InverseBindingListener pageChange = () -> calls.add("changed");
        ViewPagerBindingAdapter.bindPageListeners(pager, null,
                new PositionProgressAdapter((position, progress) -> calls.add("old " + progress), 7),
                null, pageChange);
        ViewPagerBindingAdapter.bindPageListeners(pager, null,
                new PositionProgressAdapter((position, progress) -> calls.add(position + ":" + progress), 7),
                null, pageChange);

        pager.setCurrentItem(2, false);

        assertEquals("[7:2, changed]", calls.toString());
        assertEquals(2, ViewPagerBindingAdapter.getCurrentPage(pager));
    }
}
