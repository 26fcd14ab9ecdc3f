/*
 * Dagger factory for AppItemMapper; it sits in the mapper's package because the constructor is
 * package-private. create and getInstance hand out one shared factory, while get, newInstance and
 * createNew each build a new mapper.
 */
package com.brimetix.speed.booster.model.map;

import dagger.internal.Factory;

public final class AppItemMapper_Factory implements Factory<AppItemMapper> {
    private static final AppItemMapper_Factory INSTANCE = new AppItemMapper_Factory();

    @Override
    public AppItemMapper get() {
        return newInstance();
    }

    public static AppItemMapper_Factory create() {
        return INSTANCE;
    }

    public static AppItemMapper newInstance() {
        return new AppItemMapper();
    }

    public static AppItemMapper_Factory getInstance() {
       return INSTANCE;
    }

    public static AppItemMapper createNew () {
        return new AppItemMapper();
    }
}
