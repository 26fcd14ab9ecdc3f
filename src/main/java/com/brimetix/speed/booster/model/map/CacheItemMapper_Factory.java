/*
 * Dagger factory for CacheItemMapper, kept in the same package so it can reach the package-private
 * constructor. create and getInstance return one shared factory; get, newInstance and createNew
 * each construct a fresh mapper.
 */
package com.brimetix.speed.booster.model.map;

import dagger.internal.Factory;

public final class CacheItemMapper_Factory implements Factory<CacheItemMapper> {
    private static final CacheItemMapper_Factory INSTANCE = new CacheItemMapper_Factory();

    @Override
    public CacheItemMapper get() {
        return newInstance();
    }

    public static CacheItemMapper_Factory create() {
        return INSTANCE;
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
