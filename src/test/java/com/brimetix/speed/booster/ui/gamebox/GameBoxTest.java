package com.brimetix.speed.booster.ui.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.VellaRiaAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The game box with two games (the game flag, the games meta-data), a plain app and a system app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameBoxTest.RecordingActivityManager.class)
public class GameBoxTest {

    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void shortcutOpensTheSortedGamesAndTheAddDialogKeepsAnAddedApp() throws Exception {
        install();
        ShortcutTipDialog.createShortcut(app);
        Intent shortcut = app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        GameBoxActivity box = start(shortcut);
        assertNull(find(box, ShortcutTipDialog.class));
        RecyclerView list = find(box, GameBoxFragment.class).getView().findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("Chess", "Racer", "Add games"), names(list));

        rows(list).get(2).performClick();
        idle(0);
        View dialog = find(box, GameSelectDialog.class).getView();
        RecyclerView choices = dialog.findViewById(R.id.recycler_view);
        waitFor(() -> choices.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("Chess", "Mail", "Racer"), names(choices));
        assertEquals(Arrays.asList(true, false, true), ticks(choices));
        rows(choices).get(1).performClick();
        idle(500);
        assertEquals(Arrays.asList(true, true, true), ticks(choices));
        dialog.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("Chess", "Mail", "Racer", "Add games"), names(list));
        assertEquals("Mail", text(find(box, GameBoxFragment.class).getView(), R.id.tv_last_add));

        GameBoxActivity again = start(shortcut);
        RecyclerView kept = find(again, GameBoxFragment.class).getView().findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("Chess", "Mail", "Racer", "Add games"), names(kept));
    }

    @Test
    public void boostKillsTheBackgroundAppsLaunchesTheGameAndReturnShowsTheBonus() throws Exception {
        VellaRiaAd.init(app, null, null, null);
        RecordingActivityManager.killed.clear();
        install();
        ActivityController<GameBoxActivity> controller =
                Robolectric.buildActivity(GameBoxActivity.class, new Intent(app, GameBoxActivity.class)).setup();
        GameBoxActivity box = controller.get();
        // Opened without the shortcut: the shortcut tutorial once.
        assertNotNull(find(box, ShortcutTipDialog.class));
        View screen = find(box, GameBoxFragment.class).getView();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        rows(list).get(1).performClick();
        Intent boost = shadowOf(app).getNextStartedActivity();
        assertEquals(GameBoosterActivity.class.getName(), boost.getComponent().getClassName());
        controller.pause().stop();
        waitFor(() -> RecordingActivityManager.killed.size() >= 3);
        assertEquals(Arrays.asList("com.example.chess", "com.example.mail", "com.example.racer"), sorted(RecordingActivityManager.killed));

        // Frames advance only with the clock, so the animation takes its time.
        ShadowChoreographer.setPaused(true);
        GameBoosterActivity booster = Robolectric.buildActivity(GameBoosterActivity.class, boost).setup().get();
        Fragment animation = find(booster, GameBoostFragment.class);
        assertEquals("Racer", text(animation.getView(), R.id.tv_app_name));
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(2500);
        Intent game = shadowOf(app).getNextStartedActivity();
        assertEquals("com.example.racer", game.getComponent().getPackageName());
        assertTrue(booster.isFinishing());
        ShadowChoreographer.setPaused(false);

        controller.restart().start().resume();
        // The boost total (recorded a second after the start) heads the game box.
        int points = Integer.parseInt(((TextView) ((ViewGroup) screen).getChildAt(0)).getText().toString());
        assertTrue(points >= 20 && points < 120);
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("Game boosted", result.getStringExtra("extra_subtitle"));
        assertEquals("Boost bonus: +" + points / 3, result.getStringExtra("extra_description"));
        // The most played slot: the most boosted game, its icon loaded by Glide from its ApplicationInfo.
        ImageView icon = screen.findViewById(R.id.img_most_game);
        waitFor(() -> text(screen, R.id.tv_most_game_name).equals("Racer"));
        waitFor(() -> !(icon.getDrawable() instanceof GradientDrawable));
        assertEquals("Racer", text(screen, R.id.tv_most_game_name));
        assertFalse(icon.getDrawable() instanceof GradientDrawable);
        // Only once per boost.
        controller.pause().resume();
        assertNull(shadowOf(app).getNextStartedActivity());
        // The result screen's interstitials were loaded into the process-wide manager: use them up.
        for (int i = 0; i < 2; i++) {
            InterstitialAdManager.getInstance().showInterstitialAdWithoutLimiter();
        }
        assertFalse(InterstitialAdManager.getInstance().canShowWithoutLimiter());
    }

    private void install() {
        install("com.example.racer", "Racer", ApplicationInfo.FLAG_IS_GAME, false);
        install("com.example.chess", "Chess", 0, true);
        install("com.example.mail", "Mail", 0, false);
        install("com.example.settings", "Settings", ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_IS_GAME, false);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.racer");
        ResolveInfo main = new ResolveInfo();
        main.activityInfo = new ActivityInfo();
        main.activityInfo.packageName = "com.example.racer";
        main.activityInfo.name = "com.example.racer.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launch, main);
    }

    private void install(String packageName, String label, int flags, boolean gamesMetaData) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        if (gamesMetaData) {
            info.applicationInfo.metaData = new Bundle();
            info.applicationInfo.metaData.putString("com.google.android.gms.games.APP_ID", "1");
        }
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private GameBoxActivity start(Intent intent) throws InterruptedException {
        GameBoxActivity box = Robolectric.buildActivity(GameBoxActivity.class, intent).setup().get();
        RecyclerView list = find(box, GameBoxFragment.class).getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        return box;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        return null;
    }

    private static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (View row : rows(list)) {
            TextView name = row.findViewById(R.id.tv_name);
            names.add((name != null ? name : (TextView) row.findViewById(R.id.tv_app_name)).getText().toString());
        }
        return names;
    }

    private static List<Boolean> ticks(RecyclerView list) {
        List<Boolean> ticks = new ArrayList<>();
        for (View row : rows(list)) {
            ImageView tag = row.findViewById(R.id.img_tag);
            ticks.add(shadowOf(tag.getDrawable()).getCreatedFromResId() == R.drawable.checked);
        }
        return ticks;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        Collections.sort(copy);
        return copy;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Lets the loaders' worker threads and the main looper run until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(0);
        }
        idle(0);
    }

    /** Records every package whose background processes are killed. */
    @Implements(ActivityManager.class)
    public static class RecordingActivityManager extends ShadowActivityManager {
        static final List<String> killed = Collections.synchronizedList(new ArrayList<>());

        @Implementation
        @Override
        protected void killBackgroundProcesses(String packageName) {
            killed.add(packageName);
        }
    }
}
