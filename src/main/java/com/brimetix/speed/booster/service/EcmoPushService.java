/*
 * Starts as a foreground service with a minimum-priority notification and then stops itself right
 * away, removing that notification in onDestroy. createForegroundNotification builds the
 * notification through reflection on Notification.Builder, first creating a minimum-importance
 * channel named by TAG on Android O and later. Errors while building or starting in the foreground
 * are swallowed, and the service then stops without having shown anything.
 */
package com.brimetix.speed.booster.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.brimetix.speed.booster.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * 启动后立即以前台服务方式显示一条低优先级通知，随后停止自身。
 */
public class EcmoPushService extends Service {

    /**
     * Kept for logging; also used as the notification channel id and name.
     */
    private static final String TAG = "EcmoPushService";

    @Override
    public void onCreate() {
        super.onCreate();
        // 以前台服务方式启动
        startAsForeground(this);
        // 自身无其他功能，立即停止
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止前台通知
        stopForeground(true);
    }

    /**
     * 以前台服务方式显示一条低优先级通知。
     */
    public static void startAsForeground(Service context) {
        // A null service returns without doing anything.
        if (context == null)
            return;
        try {
            Notification notify = createForegroundNotification(context,
                    R.drawable.ico_notification);
            // A failed reflective build returns null, and startForeground is then skipped.
            if (notify != null) {
                context.startForeground(1023, notify);
            }
        } catch (Exception e) {
            // 静默处理
        }
    }

    /**
     * 通过反射构建低优先级通知，失败时返回 null。
     */
    public static Notification createForegroundNotification(Context ctx, int icon) {
        try {
            Notification ntInstance;
            Class<?> notificationClass;
            Object builder;
            Method setSmallIcon, setAutoCancel, setPriority,
            getNotification;
            Method setWhen;

            notificationClass = Class.forName("android.app.Notification$Builder");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
                // Recreating a channel that already exists with this id keeps the existing one, so
                // repeated calls are harmless.
                nm.createNotificationChannel(new NotificationChannel(TAG, TAG, NotificationManager.IMPORTANCE_MIN));
                // On O and later the builder needs the channel id, so it uses the two-argument
                // constructor.
                builder = notificationClass.getDeclaredConstructor(Context.class, String.class).newInstance(ctx, TAG);
            } else {
                Constructor<?> constructor = notificationClass.getDeclaredConstructor(Context.class);
                // Older releases use the one-argument constructor, made accessible before it is
                // called.
                constructor.setAccessible(true);
                builder = constructor.newInstance(ctx);
            }
            setSmallIcon = notificationClass.getDeclaredMethod("setSmallIcon", new Class<?>[] { Integer.TYPE });
            notificationClass.getDeclaredMethod("setTicker", new Class<?>[] { CharSequence.class });
            setAutoCancel = notificationClass.getDeclaredMethod("setAutoCancel",
                    new Class<?>[] { Boolean.TYPE });
            // getNotification is the builder's older name for build.
            getNotification = notificationClass.getDeclaredMethod("getNotification", new Class<?>[] {});
            setPriority = notificationClass.getDeclaredMethod("setPriority", new Class<?>[] { Integer.TYPE });
            setWhen = notificationClass.getDeclaredMethod("setWhen", new Class<?>[] { Long.TYPE });
            setSmallIcon.invoke(builder, icon);
            setAutoCancel.invoke(builder, true);
            setPriority.invoke(builder, Notification.PRIORITY_MIN); // 最低优先级
            setWhen.invoke(builder, 0);
            ntInstance = (Notification) getNotification.invoke(builder);
            // Assigning instead of OR-ing replaces every flag the builder set, leaving only
            // FLAG_AUTO_CANCEL.
            ntInstance.flags = Notification.FLAG_AUTO_CANCEL;
            return ntInstance;
        } catch (Exception e) {
            // 反射失败时返回 null，静默处理
            return null;
        }
    }
}
