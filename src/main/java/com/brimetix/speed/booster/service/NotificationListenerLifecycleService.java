package com.brimetix.speed.booster.service;

import android.content.Intent;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;

import androidx.annotation.ai;
import androidx.annotation.am;
import androidx.annotation.i;
import androidx.lifecycle.h;
import androidx.lifecycle.k;
import androidx.lifecycle.v;

/**
 * Bridges the listener service to the lifecycle API, so observers can be bound to it and dropped
 * on destroy.
 */
@am(b = 18)
public abstract class NotificationListenerLifecycleService extends NotificationListenerService implements k {

    private final v lifecycleRegistry = new v(this);

    @Override
    @i
    public void onStart(Intent intent, int startId) {
        lifecycleRegistry.c();
        super.onStart(intent, startId);
    }

    @Override
    @i
    public void onCreate() {
        // Lifecycle event is dispatched before the parent's onCreate, so observers see the created
        // state before subclass setup runs.
        lifecycleRegistry.a();
        super.onCreate();
    }

    @Override
    @i
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    @i
    public void onDestroy() {
        // Dispatched before the parent teardown, so observers detach while the service is still
        // intact.
        lifecycleRegistry.d();
        super.onDestroy();
    }

    @ai
    @i
    @Override
    public IBinder onBind(Intent intent) {
        // Binding counts as a start, since the system binds listener services rather than starting
        // them.
        lifecycleRegistry.b();
        return super.onBind(intent);
    }

    @Override
    public h getLifecycle() {
        return lifecycleRegistry.e();
    }

}
