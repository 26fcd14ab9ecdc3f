/*
 * Turns running-process entities into RunningAppItem models, copying app info, memory size, uid,
 * process ids and process names. User apps start selected and system apps start unselected. Both
 * conversions are also exposed as RxJava Function fields for use with map().
 */
package com.brimetix.speed.booster.model.map;

import io.reactivex.functions.Function;

import com.brimetix.speed.booster.model.RunningAppItem;
import com.brimetix.speed.booster.process.RunningAppEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@javax.inject.Singleton
public final class ProcessItemMapper {
    @javax.inject.Inject
    ProcessItemMapper(){}

    public final Function<RunningAppEntity, RunningAppItem> mapSingle = this::toProcessItem;
    public final Function<Collection<RunningAppEntity>, List<RunningAppItem>> mapList = this::toProcessItemList;

    public final RunningAppItem toProcessItem(RunningAppEntity capture) {
        // Package and app name are fixed at construction; every other value is set afterward by
        // setter.
        RunningAppItem appInfo = new RunningAppItem(capture.getPackageName(), capture.getAppName());
        // 应用信息
        appInfo.setAppInfo(capture.getApplicationInfo());
        // 内存大小
        appInfo.setMemoryBytes(capture.getMemorySize());
        // uid
        appInfo.setUid(capture.getUid());
        // pid
        appInfo.setPids(capture.getPids());
        // 是否被选中
        appInfo.setSelected(!capture.isSystemApp());
        // 进程名
        appInfo.setProcesses(capture.getProcessNames());
        return appInfo;
    }

    /**
     * Produces one item per entity in iteration order; empty input yields an empty list, and null
     * input throws NullPointerException.
     */
    public final List<RunningAppItem> toProcessItemList(Collection<RunningAppEntity> captures) {
        List<RunningAppItem> appInfoList = new ArrayList<>();
        for (RunningAppEntity info : captures) {
            RunningAppItem item = toProcessItem(info);
            if (item != null) {
                appInfoList.add(item);
            }
        }
        return appInfoList;
    }
}
