package com.brimetix.speed.booster.model.map;

import dagger.internal.Factory;

/**
 * Factory that builds a new mapper on every get call; only the factory itself is shared.
 */
public final class CacheItemMapper_Factory implements Factory {
    private static final CacheItemMapper_Factory INSTANCE = new CacheItemMapper_Factory();

    @Override
    public Object get() {
        return create();
    }

    public CacheItemMapper create() {
        return newInstance();
    }

    public static CacheItemMapper newInstance() {
        return new CacheItemMapper();
    }

    public static CacheItemMapper_Factory getInstance() {
        return INSTANCE;
    }

    public static CacheItemMapper createNew() {
        return new CacheItemMapper();
    }
}
