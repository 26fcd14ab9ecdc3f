package com.brimetix.speed.booster.rx.function;

import io.reactivex.functions.Function;

import com.brimetix.speed.booster.process.PackageProvider;
import com.brimetix.speed.booster.rx.predicate.PackagePredicate;

import java.util.ArrayList;
import java.util.List;

// 过滤掉在白名单上的 app
public class AppFilter<T extends PackageProvider> implements Function<List<T>, Iterable<? extends T>> {

    /**
     * One shared, stateless instance; the raw type is cast per caller in getInstance.
     */
    private static final AppFilter instance = new AppFilter();

    /**
     * The unchecked cast is harmless because the filter keeps no per-type state.
     */
    public static <T extends PackageProvider> AppFilter<T> getInstance() {
        return (AppFilter<T>) instance;
    }

    @Override
    public Iterable<? extends T> apply(List<T> t) throws Exception {
        return filter(t);
    }

    /**
     * Returns a new list holding only packages that PackagePredicate accepts, in input order. The
     * input list is left unchanged, and an empty input gives an empty result. A null list or
     * element throws.
     */
    public Iterable<? extends T> filter(List<T> pkgs) throws Exception {
        List<T> list = new ArrayList<>();

        for (T pkg : pkgs) {
            if (PackagePredicate.getInstance().accept(pkg)) {
                list.add(pkg);
            }
        }
        return list;

    }
}
