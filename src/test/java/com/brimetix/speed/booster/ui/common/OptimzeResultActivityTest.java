package com.brimetix.speed.booster.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.fiverate.RateImeDialog;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.VellaRiaAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The result flow from OptimzeResultActivity.start: the finish animation, the result page with
 * its ad card (no VIP, no interstitial ready) and the rate dialog behind the like image.
 */
@RunWith(RobolectricTestRunner.class)
public class OptimzeResultActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void startReachesResultPageWithAdCardAndLikeRatesTheApp() {
        VellaRiaAd.init(app, null, null, null);
        assertFalse(AppSettings.isVip(app));
        assertFalse(InterstitialAdManager.getInstance().canShowWithoutLimiter());

        OptimzeResultActivity.start(app, "Junk Files", "Optimized!", "120 MB freed");
        Intent intent = shadowOf(app).getNextStartedActivity();
        OptimzeResultActivity activity = Robolectric.buildActivity(OptimzeResultActivity.class, intent).setup().get();
        Fragment finish = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("Optimized!", text(finish.getView(), R.id.tv_title));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        idle(6000);
        assertEquals(View.GONE, finish.getView().findViewById(R.id.resultAnimationPage).getVisibility());
        assertEquals(View.VISIBLE, finish.getView().findViewById(R.id.result_container).getVisibility());
        Fragment result = finish.getChildFragmentManager().findFragmentById(R.id.result_container);
        assertEquals("Junk Files", text(result.getView(), R.id.tv_tool_bar_title));
        assertEquals("Optimized!", text(result.getView(), R.id.tv_result_title));
        assertEquals("120 MB freed", text(result.getView(), R.id.tv_result_desc));
        View adCard = result.getChildFragmentManager().findFragmentById(R.id.ad_container).getView();
        assertEquals(View.VISIBLE, adCard.findViewById(R.id.ly_ad_container).getVisibility());
        assertEquals(1, ((ViewGroup) adCard.findViewById(R.id.native_view)).getChildCount());

        result.getView().findViewById(R.id.img_like).performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RateImeDialog);
        assertTrue(AppSettings.RateState.isRated(app));
        dialog.findViewById(R.id.rate_dialog_star_5).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rate_to_store).getVisibility());
        dialog.findViewById(R.id.five_ok).performClick();
        idle(100);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
        assertTrue(AppSettings.RateState.isFiveStarRated(app));
        assertFalse(dialog.isShowing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedResultScreenKeepsItsTexts() {
        VellaRiaAd.init(app, null, null, null);
        OptimzeResultActivity.start(app, "Junk Files", "Optimized!", "120 MB freed");
        ActivityController<OptimzeResultActivity> controller =
                Robolectric.buildActivity(OptimzeResultActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle(6000);

        Fragment finish = controller.recreate().get().getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("Optimized!", text(finish.getView(), R.id.tv_title));
        idle(6000);
        Fragment result = finish.getChildFragmentManager().findFragmentById(R.id.result_container);
        assertEquals("Junk Files", text(result.getView(), R.id.tv_tool_bar_title));
        assertEquals("120 MB freed", text(result.getView(), R.id.tv_result_desc));
    }
}
