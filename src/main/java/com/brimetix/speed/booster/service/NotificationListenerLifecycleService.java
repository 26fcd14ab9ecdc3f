/*
 * Adapts NotificationListenerService to the androidx lifecycle, so lifecycle-aware components such
 * as LiveData can use the service as their owner. Each callback reports to
 * ServiceLifecycleDispatcher before calling super, the order the dispatcher expects. Service's
 * default onStartCommand calls onStart, so a subclass must call super.onStartCommand for the start
 * event to reach the lifecycle.
 */
package com.brimetix.speed.booster.service;

import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ServiceLifecycleDispatcher;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public abstract class NotificationListenerLifecycleService extends NotificationListenerService implements LifecycleOwner {

    private final ServiceLifecycleDispatcher lifecycleRegistry = new ServiceLifecycleDispatcher(this);

    @Override
    @CallSuper
    public void onStart(Intent intent, int startId) {
        lifecycleRegistry.onServicePreSuperOnStart();
        super.onStart(intent, startId);
    }

    @Override
    @CallSuper
    public void onCreate() {
        lifecycleRegistry.onServicePreSuperOnCreate();
        super.onCreate();
    }

    @Override
    @CallSuper
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleRegistry.onServicePreSuperOnDestroy();
        super.onDestroy();
    }

    @Nullable
    @CallSuper
    @Override
    public IBinder onBind(Intent intent) {
        // The system binds to notification listeners, so for this service the bind usually carries
        // the lifecycle to STARTED.
        lifecycleRegistry.onServicePreSuperOnBind();
        return super.onBind(intent);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry.getLifecycle();
    }

}
