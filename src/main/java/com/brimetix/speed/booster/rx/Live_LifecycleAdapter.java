/*
 * Lets the androidx lifecycle machinery drive a Live object through a direct call instead of
 * reflection. It holds the receiver and acts only in the onAny dispatch pass.
 */
package com.brimetix.speed.booster.rx;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards any lifecycle event to {@link Live#onStateChange()}.
 */
public class Live_LifecycleAdapter implements GeneratedAdapter {
    final Live mReceiver;

    Live_LifecycleAdapter(Live receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                               boolean onAny, MethodCallsLogger logger) {
        // Calls with onAny false do nothing. Without a logger the call always runs; with one,
        // approveCall decides whether it runs.
        boolean hasLogger = logger != null;
        if (onAny) {
            if (!hasLogger || logger.approveCall("onStateChange", 1)) {
                mReceiver.onStateChange();
            }
            return;
        }
    }
}
