package com.brimetix.speed.booster.model.map;

import a.a.f.h;

import com.brimetix.speed.booster.model.SizedAppItem;
import com.brimetix.speed.booster.process.RunningAppSnapshot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Turns running-app snapshots into selectable app items.
 */
@javax.a.f
public final class AppItemMapper {
    @javax.a.a_2
    AppItemMapper() {}

    /**
     * Function forms of the mapping methods, for use as operators in a stream.
     */
    public final h<RunningAppSnapshot, SizedAppItem> mapSingle = this::toAppInfo;
    public final h<Collection<RunningAppSnapshot>, List<SizedAppItem>> mapList = this::toAppInfoList;

    public final SizedAppItem toAppInfo(RunningAppSnapshot capture) {
        // The size passed here is later overwritten, so the final size is always
        // capture.getSize().
        SizedAppItem appInfo = new SizedAppItem(capture.getPackageName(), capture.getSize());
        // 缓存大小
        appInfo.setSize(capture.getCacheSize());
        // 应用信息
        appInfo.setAppInfo(capture.getApplicationInfo());
        // 大小
        appInfo.setSize(capture.getSize());
        // 是否选中
        appInfo.setSelected(!capture.isSystemApp());
        // System apps start unselected; all others start selected.
        return appInfo;
    }

    public final List<SizedAppItem> toAppInfoList(Collection<RunningAppSnapshot> captures) {
        List<SizedAppItem> appInfoList = new ArrayList<>();
        for (RunningAppSnapshot info : captures) {
            SizedAppItem item = toAppInfo(info);
            // toAppInfo never returns null, so every input produces one output item.
            if (item != null) {
                appInfoList.add(item);
            }
        }
        return appInfoList;
    }
}
