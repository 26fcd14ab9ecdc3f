package com.brimetix.speed.booster.rx;

import androidx.lifecycle.f;
import androidx.lifecycle.h;
import androidx.lifecycle.k;
import androidx.lifecycle.p;

/**
 * Forwards any lifecycle event to {@link Live#onStateChange()}.
 */
public class Live_LifecycleAdapter implements f {
    final Live mReceiver;

    Live_LifecycleAdapter(Live receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(k owner, h.a_2 event,
                               boolean onAny, p logger) {
        // With a logger, the call is made only when the logger accepts it, which keeps the method
        // from running twice for one event.
        boolean hasLogger = logger != null;
        // Only the any-event path is handled; specific events are ignored.
        if (onAny) {
            if (!hasLogger || logger.a("onStateChange", 1)) {
                mReceiver.onStateChange();
            }
            return;
        }
    }
}
