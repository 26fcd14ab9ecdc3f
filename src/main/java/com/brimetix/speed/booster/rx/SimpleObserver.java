package com.brimetix.speed.booster.rx;

import a.a.i.e;

/**
 * 简单的观察者,只关心需要的方法
 */
public class SimpleObserver<T> extends e<T> {

    /**
     * Empty handlers let subclasses override only the callbacks they need; errors are ignored
     * unless overridden.
     */
    @Override
    public void a_(T t) {
    }

    @Override
    public void a(Throwable e) {
    }

    @Override
    public void e_() {
    }
}
