package com.brimetix.speed.booster.rx.predicate;

import io.reactivex.functions.Predicate;

import android.content.pm.ApplicationInfo;

public class SystemAppPredicate implements Predicate<ApplicationInfo> {

    @Override
    public boolean test(ApplicationInfo applicationInfo) throws Exception {
        return isSystemApp(applicationInfo);
    }

    /**
     * True when the FLAG_SYSTEM bit is set in flags; any other flag bits are ignored.
     */
    public boolean isSystemApp(ApplicationInfo info) throws Exception{
        return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
}
