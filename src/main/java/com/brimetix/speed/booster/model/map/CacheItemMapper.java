/*
 * Converts AppItem records into AppDataModel objects for RxJava pipelines, either singly or as a
 * list. A single conversion builds the model from package and app name, then copies the remaining
 * values across by setter, including application info, cache size and data size. The Function
 * fields expose both conversions for use with map().
 */
package com.brimetix.speed.booster.model.map;

import io.reactivex.functions.Function;

import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.process.AppItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@javax.inject.Singleton
public final class CacheItemMapper {
    @javax.inject.Inject
    CacheItemMapper(){}

    public final Function<AppItem, AppDataModel> mapSingle = this::toCacheItem;
    public final Function<Collection<AppItem>, List<AppDataModel>> mapList = this::toCacheItemList;

    public final AppDataModel toCacheItem(AppItem capture) {
        AppDataModel appDataModel = new AppDataModel(capture.getPackageName(), capture.getAppName());
        appDataModel.setAppInfo(capture.getApplicationInfo());
        appDataModel.setSize(capture.getLastUsedTime());
        appDataModel.setExtraPath(capture.getIconPath());
        appDataModel.setCacheSize(capture.getCacheSize());
        appDataModel.setDataSize(capture.getDataSize());
        return appDataModel;
    }

    /**
     * Output follows the input's iteration order with one model per record; empty input gives an
     * empty list, and null input throws NullPointerException.
     */
    public final List<AppDataModel> toCacheItemList(Collection<AppItem> captures) {
        List<AppDataModel> appInfoList = new ArrayList<>();
        for (AppItem info : captures) {
            AppDataModel item = toCacheItem(info);
            if (item != null) {
                appInfoList.add(item);
            }
        }
        return appInfoList;
    }
}
