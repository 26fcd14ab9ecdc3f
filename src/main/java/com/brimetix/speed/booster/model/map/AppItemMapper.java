/*
 * Converts running-app snapshots into SizedAppItem models for RxJava pipelines, one at a time or
 * as a whole collection. Each model takes its package and app name at construction, then gets
 * cache size, application info and memory size by setter. Selection is preset so user apps start
 * selected and system apps start unselected. The two Function fields expose both conversions so
 * callers can pass them straight to map().
 */
package com.brimetix.speed.booster.model.map;

import io.reactivex.functions.Function;

import com.brimetix.speed.booster.model.SizedAppItem;
import com.brimetix.speed.booster.process.RunningAppSnapshot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@javax.inject.Singleton
public final class AppItemMapper {
    @javax.inject.Inject
    AppItemMapper() {}

    public final Function<RunningAppSnapshot, SizedAppItem> mapSingle = this::toAppInfo;
    public final Function<Collection<RunningAppSnapshot>, List<SizedAppItem>> mapList = this::toAppInfoList;

    public final SizedAppItem toAppInfo(RunningAppSnapshot capture) {
        SizedAppItem appInfo = new SizedAppItem(capture.getPackageName(), capture.getAppName());
        // 缓存大小
        appInfo.setSize(capture.getCacheSize());
        // 应用信息
        appInfo.setAppInfo(capture.getApplicationInfo());
        // 内存大小
        appInfo.setMemoryBytes(capture.getMemorySize());
        // 是否选中
        appInfo.setSelected(!capture.isSystemApp());
        return appInfo;
    }

    /**
     * Keeps the collection's iteration order and makes one item per snapshot; an empty collection
     * gives an empty list, and a null one throws NullPointerException.
     */
    public final List<SizedAppItem> toAppInfoList(Collection<RunningAppSnapshot> captures) {
        List<SizedAppItem> appInfoList = new ArrayList<>();
        for (RunningAppSnapshot info : captures) {
            SizedAppItem item = toAppInfo(info);
            if (item != null) {
                appInfoList.add(item);
            }
        }
        return appInfoList;
    }
}
