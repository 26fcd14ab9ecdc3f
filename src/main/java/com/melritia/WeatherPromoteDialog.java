/*
 * Bottom-anchored promotion dialog that picks one not-yet-installed app from a fixed candidate
 * list, shows its icon, texts and preview video, and opens its market page when the body is
 * tapped. shouldShow reports whether a display is due, which needs a 12-hour gap since the last
 * one and at least one candidate still uninstalled. Each display is recorded in private
 * SharedPreferences: a counter that rotates the chosen candidate and a timestamp that throttles
 * repeats. Static fields carry the referrer from showDialog and the chosen package from bindViews
 * into the click handler and onStart.
 */
package com.melritia;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WeatherPromoteDialog extends DialogFragment {
    /**
     * All persisted state lives in this one private preferences file, shared by every instance.
     */
    private static final String prefsName = "SP_CONT";

    private static final String showTimesKey = "KEY_SHOW_TIMES";
    private static final String lastAlertTimeKey = "KEY_LAST_ALERT_TIME";

    private static final String solitairePackage = "com.litegames.solitaire";
    private static final String instoryPackage = "com.photopro.instoryeditor";

    /**
     * These are static, so they outlive the instance: showDialog sets referrer, bindViews sets
     * targetPackage and marketUrl, and onStart reads targetPackage to pick the video.
     */
    private static String targetPackage = "";
    private static String referrer = "";
    private static String marketUrl = "";
    private static final String TAG = "WeatherPromoteDialog";

    private LinearLayout weatherLayout;
    private TextureVideoView videoView;
    private ImageView iconView;
    private TextView titleView;
    private TextView descView;
    private TextView actionView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_promote, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews runs before the counter is bumped, so the rotation uses the count from earlier
        // displays. Both writes use apply, so they persist asynchronously.
        bindViews(view);

        incrementShowCount(getContext());
        markAlertShown(getContext());
    }

    private void bindViews(@NonNull View view) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.GRAY));

        setCancelable(true);

        weatherLayout = view.findViewById(R.id.ly_weather);
        videoView = (TextureVideoView) view.findViewById(R.id.video_view);

        iconView = view.findViewById(R.id.icon);
        titleView = view.findViewById(R.id.title);
        descView = view.findViewById(R.id.desc);
        actionView = view.findViewById(R.id.action);

        ViewGroup.LayoutParams params = videoView.getLayoutParams();
        try {
            // The index is the stored count modulo the number of uninstalled candidates; a count
            // of 4 with all three uninstalled gives index 1, a solitaire entry. If every candidate
            // is installed the list is empty, the modulo throws ArithmeticException, and the catch
            // leaves the texts unset and no click listeners attached.
            List<PromoteApp> list = loadCandidates(getContext());
            // rotate through the candidates by how many times the dialog was shown
            PromoteApp app = list.get(getShowCount(getContext()) % list.size());

            if (app.packageName.equals(instoryPackage)) {
                targetPackage = instoryPackage;
                // Keeps a 404:720 height-to-width ratio at full screen width; a 1080-pixel-wide
                // screen gives 1080*404/720 = 606.
                params.height = (int) ((404f * PromoteUtils.getScreenWidth(this.getContext())) / 720);
                videoView.setLayoutParams(params);

                Glide.with(this)
                        .load(R.drawable.icon_instory)
                        .into(iconView);
                titleView.setText(R.string.pro_instory_title);
                descView.setText(R.string.pro_instory_desc);
                actionView.setText(R.string.pro_instory_action);

            } else {
                targetPackage = solitairePackage;
                // Same for a 540:960 ratio: 1080 pixels wide gives 607.5, truncated to 607.
                params.height = (int) ((540f * PromoteUtils.getScreenWidth(getContext())) / 960);
                videoView.setLayoutParams(params);

                Glide.with(this)
                        .load(R.drawable.rec_dialog_solitaire_logo)
                        .into(iconView);
                titleView.setText(R.string.pro_solitaire_title);
                descView.setText(R.string.pro_solitaire_desc);
                actionView.setText(R.string.pro_solitaire_action);
            }
            // referrer is appended as-is after an encoded "utm_source=" prefix, so it becomes the
            // utm_source value inside the referrer parameter.
            marketUrl = "market://details?id=" + targetPackage + "&referrer=utm_source%3D" + referrer;
            weatherLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PromoteUtils.openInMarket(getContext(), marketUrl);
                    // dismissAllowingStateLoss avoids the exception that dismiss throws once the
                    // host's state has been saved.
                    dismissAllowingStateLoss();
                }
            });

            view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            final Window window = dialog.getWindow();

            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.GRAY));

                dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
                window.getDecorView().setPadding(0, 0, 0, 0);

                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Full-width, content-height window pinned to the bottom, with decor padding
                // removed so the layout reaches the screen edges.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                window.setAttributes(layoutParams);
                window.setGravity(Gravity.BOTTOM);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Relies on bindViews having set targetPackage during onViewCreated, which runs before
            // onStart. An empty or unmatched value only stops the video.
            if (targetPackage.equals(solitairePackage)) {
                videoView.setRawData(R.raw.solitaire);
                videoView.play();
            } else if (targetPackage.equals(instoryPackage)) {
                videoView.setRawData(R.raw.instory);
                videoView.play();
            } else {
                videoView.stop();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Pairs with the play call in onStart, so the video is loaded and started again each
            // time the dialog returns to the foreground.
            videoView.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<PromoteApp> loadCandidates(Context ctx) {
        final List<PromoteApp> items = new ArrayList<>();

        // Solitaire is listed twice, so with nothing installed it takes two of every three
        // rotations. The filter below removes both copies once it is installed.
        items.add(new PromoteApp(instoryPackage));
        items.add(new PromoteApp(solitairePackage));
        items.add(new PromoteApp(solitairePackage));

        final List<PromoteApp> result = new ArrayList<>();

        for (PromoteApp item : items) {
            if (!PromoteUtils.isPackageInstalled(ctx, item.packageName)) {
                result.add(item);
            }
        }

        return result;
    }

    public static boolean shouldShow(Context context) {
        if (wasShownRecently(context)) return false;

        final List<PromoteApp> items = loadCandidates(context);
        return !(items.size() <= 0);
    }

    public static void showDialog(FragmentManager fragmentManager, Context context, String referrer) {
        try {
            final WeatherPromoteDialog dialog = new WeatherPromoteDialog();

            // Stored before show, so bindViews, which runs later when the view is created, builds
            // the market URL with it.
            WeatherPromoteDialog.referrer = referrer;
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean wasShownRecently(Context context) {
        try {
            final long lastAlertTime = getPrefs(context).getLong(lastAlertTimeKey, 0L);
            // With no stored time, the default 0 makes the gap reach back to the epoch, far beyond
            // 12 hours, so a first display is allowed. A clock set backwards makes the gap
            // negative, which counts as recent.
            if (System.currentTimeMillis() - lastAlertTime < TimeUnit.HOURS.toMillis(12)) return true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static void markAlertShown(Context context) {
        getPrefsEditor(context).putLong(lastAlertTimeKey, System.currentTimeMillis()).apply();
    }

    private static void incrementShowCount(Context context) {
        // The count defaults to 0, so the first display stores 1.
        final int showTimes = getShowCount(context);
        getPrefsEditor(context).putInt(showTimesKey, showTimes + 1).apply();
    }

    private static int getShowCount(Context context) {
        return getPrefs(context).getInt(showTimesKey, 0);
    }

    private static SharedPreferences.Editor getPrefsEditor(Context context) {
        return getPrefs(context).edit();
    }

    /**
     * MODE_PRIVATE limits the file to this app, and every helper above reads and writes through
     * this one call.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
}
