/*
 * Dagger factory for ProcessItemMapper, in the same package so it can call the package-private
 * constructor. create and getInstance share a single factory instance, while get, newInstance and
 * createNew each return a new mapper.
 */
package com.brimetix.speed.booster.model.map;

import dagger.internal.Factory;

public final class ProcessItemMapper_Factory implements Factory<ProcessItemMapper> {
    private static final ProcessItemMapper_Factory INSTANCE = new ProcessItemMapper_Factory();

    @Override
    public ProcessItemMapper get() {
        return newInstance();
    }

    public static ProcessItemMapper_Factory create() {
        return INSTANCE;
    }

    public static ProcessItemMapper newInstance() {
        return new ProcessItemMapper();
    }

    public static ProcessItemMapper_Factory getInstance() {
        return INSTANCE;
    }

    public static ProcessItemMapper createNew () {
        return new ProcessItemMapper();
    }
}
