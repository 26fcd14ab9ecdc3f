package com.brimetix.speed.booster.ui.notificationclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.SelectedItemsHolder;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.model.NotificationModel;
import com.brimetix.speed.booster.service.AppNotificationListenerService;
import com.brimetix.speed.booster.ui.common.OptimzeResultActivity;
import com.brimetix.speed.booster.ui.main.PermissionOpenTipActivity;
import com.brimetix.speed.booster.ui.memory.MemoryBoostTest;
import com.brimetix.speed.booster.ui.notificationclean.adapter.NotificationAdapter;
import com.brimetix.speed.booster.ui.notificationclean.adapter.NotificationTouchCallback;
import com.vellaria.ad.manager.InterstitialAdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The notification cleaner: the apps screen chooses the apps, the listener hides their
 * notifications (others stay) under one summary, the clean screen opened from the summary lists
 * them, a swipe removes one and "clean all" ends on the result screen with the count.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationCleanTest {

    private static final String CHAT = "com.example.chat";
    private static final String MAIL = "com.example.mail";
    private static final String NEWS = "com.example.news";

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppSettings settings = AppSettings.getInstance();
    private ServiceController<AppNotificationListenerService> listener;

    @Before
    public void installApps() {
        // The listener is bound only with listener access.
        listenerAccess(new ComponentName(app, AppNotificationListenerService.class).flattenToString());
        SelectedItemsHolder.getInstance().clear();
        AppNotificationListenerService.cachedNotifications = new ArrayList<>();
        for (String pkg : new String[]{CHAT, MAIL, NEWS}) {
            ApplicationInfo info = new ApplicationInfo();
            info.packageName = pkg;
            info.nonLocalizedLabel = pkg.substring(12);
            PackageInfo packageInfo = new PackageInfo();
            packageInfo.packageName = pkg;
            packageInfo.applicationInfo = info;
            shadowOf(app.getPackageManager()).installPackage(packageInfo);
            ResolveInfo launcher = new ResolveInfo();
            launcher.activityInfo = new ActivityInfo();
            launcher.activityInfo.packageName = pkg;
            launcher.activityInfo.name = pkg + ".Main";
            launcher.activityInfo.applicationInfo = info;
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
        }
    }

    /**
     * AppSettings outlives the test (process singleton): the choice goes back to "never chosen",
     * its posted LiveData value delivered (a post left pending blocks every later post).
     */
    @After
    public void stopListener() throws InterruptedException {
        if (listener != null) {
            listener.unbind().destroy();
        }
        settings.setCleanSwitchOn(false);
        settings.setCleanApps(null);
        MemoryBoostTest.idle(20);
    }

    @Test
    public void theAppsScreenChoosesTheAppsWhoseNotificationsTheListenerHides() throws Exception {
        settings.setCleanSwitchOn(false);
        settings.setCleanApps(new HashSet<>(Arrays.asList(CHAT, MAIL, NEWS)));
        NotificationAppsActivity activity = Robolectric.buildActivity(NotificationAppsActivity.class,
                new Intent(app, NotificationAppsActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 3; i++) {
            Thread.sleep(20);
            MemoryBoostTest.idle(20);
        }
        layOut(list);
        assertEquals("news", text(list.getChildAt(2), R.id.tv_app_name));
        activity.findViewById(R.id.img_swithch_notification).performClick();
        assertTrue(settings.isCleanSwitchOn());
        list.getChildAt(2).performClick();
        MemoryBoostTest.idle(20);
        assertEquals(new HashSet<>(Arrays.asList(CHAT, MAIL)), settings.getCleanApps());

        AppNotificationListenerService service = startListener();
        post(service, CHAT, 1, "Ann", "hi");
        post(service, NEWS, 2, "Headline", "today");
        post(service, MAIL, 3, "Bob", "invoice");
        assertEquals("2", summaryCount(2));
        // The chosen apps' notifications are held and hidden; the other app's stays.
        assertEquals(2, SelectedItemsHolder.getInstance().getItems().getValue().size());
        StatusBarNotification[] active = service.getActiveNotifications();
        assertEquals(1, active.length);
        assertEquals(NEWS, active[0].getPackageName());

        // The summary's clear button goes through the service to the clean screen: it asks at once.
        summary().contentView.apply(app, new FrameLayout(app)).findViewById(R.id.btn_clear).performClick();
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        Intent clear = shadowOf(app).getNextStartedActivity();
        assertTrue(clear.getBooleanExtra(NotificationCleanActivity.KEY_INTENT_CLEAR_IMMEDIATELY, false));
        NotificationCleanActivity screen = Robolectric.buildActivity(NotificationCleanActivity.class, clear).setup().get();
        MemoryBoostTest.idle(40);
        Fragment clean = screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(clean.getChildFragmentManager().getFragments().get(0) instanceof NotificationCleanConfirmDialog);
    }

    @Test
    public void theSummaryOpensTheCleanerWhereASwipeAndCleanAllEndOnTheResult() throws Exception {
        settings.setCleanSwitchOn(true);
        // One chosen app is no longer installed: its icon slot stays empty.
        settings.setCleanApps(new HashSet<>(Arrays.asList(CHAT, MAIL, "com.example.gone")));
        AppNotificationListenerService service = startListener();
        SpannableString styled = new SpannableString("Bob");
        styled.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        post(service, CHAT, 1, "Ann", "hi");
        post(service, MAIL, 2, styled, "invoice");
        post(service, "com.example.gone", 3, "Gone", "bye");
        assertEquals("3", summaryCount(3));
        Notification summary = summary();
        View bar = summary.contentView.apply(app, new FrameLayout(app));
        assertEquals(3, ((ViewGroup) bar.findViewById(R.id.ly_icon_container)).getChildCount());

        NotificationCleanActivity activity = Robolectric.buildActivity(NotificationCleanActivity.class,
                shadowOf(summary.contentIntent).getSavedIntent()).setup().get();
        MemoryBoostTest.idle(40);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        boolean placeholder = !settings.hasCleanedNotification();
        // Newest first; spanned titles are read.
        assertEquals(Arrays.asList("Gone", "Bob", "Ann"), titles(list).subList(placeholder ? 1 : 0, list.getAdapter().getItemCount()));

        // A swipe removes that notification (and reports it cleaned).
        NotificationAdapter adapter = (NotificationAdapter) list.getAdapter();
        new NotificationTouchCallback(adapter).onSwiped(list.findViewHolderForAdapterPosition(titles(list).indexOf("Gone")), ItemTouchHelper.LEFT);
        assertEquals(OptimzeResultActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        MemoryBoostTest.idle(40);
        assertEquals("2", summaryCount(2));
        assertTrue(!titles(list).contains("Gone"));

        // An updated notification (same id, new text) refreshes its row.
        post(service, CHAT, 1, "Ann", "changed");
        MemoryBoostTest.idle(40);
        assertEquals("changed", text(list.findViewHolderForAdapterPosition(titles(list).indexOf("Ann")).itemView, R.id.tv_desc));

        activity.findViewById(R.id.btn_clean_all).performClick();
        MemoryBoostTest.idle(20);
        Fragment clean = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        NotificationCleanConfirmDialog dialog = (NotificationCleanConfirmDialog) clean.getChildFragmentManager().getFragments().get(0);
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        // The placeholder row is not counted.
        assertEquals(app.getString(R.string.clean_notification_bar_tips, 2), result.getStringExtra("extra_description"));
        MemoryBoostTest.idle(40);
        assertTrue(SelectedItemsHolder.getInstance().getItems().getValue().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        assertNull(summary());
        // The result screen's interstitials were loaded into the process-wide manager: use them up.
        while (InterstitialAdManager.getInstance().canShowWithoutLimiter()) {
            InterstitialAdManager.getInstance().showInterstitialAdWithoutLimiter();
        }
    }

    @Test
    public void cleanAllInTheSamePassAsANewListLeavesTheListEmpty() throws Exception {
        SelectedItemsHolder holder = SelectedItemsHolder.getInstance();
        holder.setItems(Arrays.asList(new NotificationModel(1, "Ann", "hi", null, null, CHAT, 1, null)));
        holder.clear();
        MemoryBoostTest.idle(20);
        assertTrue(holder.getItems().getValue().isEmpty());
    }

    @Test
    public void withoutListenerAccessTheCleanerOpensItsSettingsWithTheTipOnTop() {
        Intent open = new Intent(app, NotificationCleanActivity.class);
        Robolectric.buildActivity(NotificationCleanActivity.class, open).setup();
        assertNull(shadowOf(app).getNextStartedActivity());

        listenerAccess("");
        Robolectric.buildActivity(NotificationCleanActivity.class, open).setup();
        // The latest start comes first.
        assertEquals(PermissionOpenTipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    private void listenerAccess(String listeners) {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", listeners);
    }

    private AppNotificationListenerService startListener() throws InterruptedException {
        listener = Robolectric.buildService(AppNotificationListenerService.class).create();
        listener.bind();
        MemoryBoostTest.idle(20);
        return listener.get();
    }

    private void post(AppNotificationListenerService service, String pkg, int id, CharSequence title, String text) {
        Notification notification = new Notification.Builder(app, "chat")
                .setSmallIcon(R.drawable.placeholder)
                .setContentTitle(title)
                .setContentText(text)
                .build();
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, id, null, 10000 + id, 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis() + id);
        shadowOf(service).addActiveNotification(sbn);
        service.onNotificationPosted(sbn);
    }

    private Notification summary() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(33);
    }

    /**
     * The summary's counter once it shows the expected count (it is built off the main thread).
     */
    private String summaryCount(int expected) throws InterruptedException {
        String count = null;
        for (int i = 0; i < 200 && !String.valueOf(expected).equals(count); i++) {
            Thread.sleep(20);
            MemoryBoostTest.idle(20);
            Notification summary = summary();
            if (summary != null) {
                count = text(summary.contentView.apply(app, new FrameLayout(app)), R.id.tv_num);
            }
        }
        return count;
    }

    private static List<String> titles(RecyclerView list) {
        layOut(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.tv_title));
        }
        return titles;
    }

    /**
     * Lays every row out (the test screen is shorter than the lists).
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
