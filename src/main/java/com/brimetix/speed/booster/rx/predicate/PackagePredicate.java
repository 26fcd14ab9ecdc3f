package com.brimetix.speed.booster.rx.predicate;

import io.reactivex.functions.Predicate;

import com.brimetix.speed.booster.process.PackageProvider;

import java.util.ArrayList;
import java.util.List;

public class PackagePredicate implements Predicate<PackageProvider> {

    private static final PackagePredicate instance = new PackagePredicate();

    /**
     * Packages listed here are never reported as allowed, so the filters skip them.
     */
    private static List<String> whitelist = new ArrayList<>();

    static {
        // Re-created here, so the field initializer's list is discarded before any use.
        whitelist = new ArrayList<>();
        whitelist.add("com.brimetix.speed.booster");
        whitelist.add("com.nice.weather");
        whitelist.add("com.nice.accurate.weather");
        whitelist.add("cm.clean.master.cleaner.booster.cpu.cooler");
        whitelist.add("com.photopro.photocollage");

    }


    @Override
    public boolean test(PackageProvider t) throws Exception {
        return accept(t);
    }

    public static PackagePredicate getInstance(){
        return instance;
    }

    /**
     * Throws if getPackageName returns null, because isAllowed calls startsWith on it.
     */
    public boolean accept(PackageProvider t) throws Exception {
        return isAllowed(t.getPackageName());
    }

    /**
     * True only when pkg is not an exact whitelist entry and starts with neither prefix. For
     * example, "com.vellaria.x" is rejected by prefix, and "com.nice.weather.pro" is allowed
     * because contains matches whole entries only.
     */
    public static boolean isAllowed(String pkg) {
        return !whitelist.contains(pkg) && !pkg.startsWith("com.vellaria") && !pkg.startsWith("com.litegames");
    }




}
