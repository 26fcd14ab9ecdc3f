/*
 * Produces per-app upload and download deltas once a second for the network screen, plus a stream
 * of the total speed. loadApps first clears all state, then collects AppCacheItem values from
 * AppLoader into appItems. When collection completes, it sorts them and starts a polling stream
 * that uses NetworkStatsManager Wi-Fi summaries on API 24 and above and TrafficUtil per-uid
 * counters below that. Each tick subtracts the totals saved in previousTx and previousRx from the
 * new ones, storing each row's tx delta in cache bytes and its rx delta in code bytes. The total
 * speed from TrafficSpeedSource feeds trafficData, which also fills a leading System row when no
 * app row shows traffic.
 */
package com.brimetix.speed.booster.ui.network;

import android.annotation.SuppressLint;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Pair;

import androidx.annotation.RequiresApi;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.model.AppCacheItem;
import com.brimetix.speed.booster.rx.SchedulerTransforms;
import com.brimetix.speed.booster.rx.transformer.SchedulerTransformer;
import com.brimetix.speed.booster.scan.AppLoader;
import com.brimetix.speed.booster.scan.TrafficSpeedSource;
import com.brimetix.speed.booster.util.SystemUtils;
import com.brimetix.speed.booster.util.TimeUtils;
import com.brimetix.speed.booster.util.VersionUtils;
import com.brimetix.speed.booster.util.traffic.TrafficUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

public class NetworkViewModel extends ViewModel {

    /**
     * Items gathered from the loader; access is synchronized on the list because both the loader
     * callbacks and the polling setup touch it.
     */
    private final List<AppCacheItem> appItems = new ArrayList<>();
    private App app;
    private AppLoader repository;
    /**
     * Subscription to the total-speed stream; disposeTraffic disposes it and sets it to null.
     */
    private Disposable trafficDisposable;
    /**
     * The one-second polling subscription; the old one is disposed before each replacement.
     */
    private Disposable appsDisposable;

    /**
     * Last cumulative tx total seen per uid, used as the base for the next tick's delta;
     * clearStats empties it, so the first tick after a load reports zero.
     */
    private Map<Integer, Long> previousTx = new ArrayMap<>();
    /**
     * Last cumulative rx total seen per uid, used together with previousTx.
     */
    private Map<Integer, Long> previousRx = new ArrayMap<>();

    private MutableLiveData<List<AppCacheItem>> appsData = new MutableLiveData<>();
    private MutableLiveData<Pair<Long, Long>> trafficData = new MutableLiveData<>();

    @Inject
    NetworkViewModel(App app, AppLoader repository) {
        this.app = app;
        this.repository = repository;
    }

    /**
     * clearStats runs first so an earlier polling stream, traffic subscription and saved totals
     * cannot mix into the new load; subscribeTraffic starts as soon as the loader has been
     * started, not when it completes.
     */
    public void loadApps() {
        clearStats();

        repository.execute(new DisposableObserver<AppCacheItem>() {
            @Override
            protected void onStart() {
                super.onStart();
                synchronized (appItems) {
                    appItems.clear();
                }
            }

            @Override
            public void onNext(AppCacheItem item) {
                synchronized (appItems) {
                    appItems.add(item);
                }
            }

            @Override
            public void onComplete() {
                synchronized (appItems) {
                    Collections.sort(appItems);
                    // On API 24 and above the NetworkStatsManager path is used; otherwise the
                    // TrafficUtil counters are used.
                    if (VersionUtils.isAtLeast(Build.VERSION_CODES.N)) {
                        loadNetworkStats();
                    } else {
                        loadLegacyStats();
                    }
                }
            }

            @Override
            public void onError(Throwable error) { }
        }, null);

        subscribeTraffic();
    }

    /**
     * Polls TrafficUtil every second over a snapshot of appItems taken now; items added to
     * appItems later are not seen until the next load.
     */
    private void loadLegacyStats() {
        if (appsDisposable != null && !appsDisposable.isDisposed()) {
            appsDisposable.dispose();
        }

        synchronized (appItems) {
            final List<AppCacheItem> items = new ArrayList<>(appItems);
            // Each tick copies the snapshot list, computes deltas into the shared item objects,
            // may put a System row first, and publishes on the main thread.
            appsDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .map((Function<Long, List<AppCacheItem>>) tick -> new ArrayList<>(items))
                    .map(this::computeDeltas)
                    .map(this::addSystemEntry)
                    .compose(SchedulerTransforms.computationToMain())
                    .compose(SchedulerTransformer.getInstance())
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            publishApps((List) o);
                        }

                        public void publishApps(List<AppCacheItem> items) throws Exception {
                            appsData.setValue(items);
                        }
                    });
        }
    }

    /**
     * Example for one uid: the first tick reads tx 8000 and finds no saved value, so the delta is
     * 8000 - 8000 = 0; the next tick reads 8600 and stores 600 as cache bytes. While the network
     * is unavailable, every row is zeroed and the saved totals stay unchanged, so the first tick
     * after reconnecting includes all bytes counted during the gap.
     */
    private List computeDeltas(List items) throws Exception {
        for (AppCacheItem s : (List<AppCacheItem>) items) {
            s.setCodeBytes(0);
            s.setCacheBytes(0);
            if (!SystemUtils.isNetworkAvailable(app)) {
                continue;
            }

            int uid = s.getUid();
            long txBytes = TrafficUtil.getUidTxBytes(uid);
            long rxBytes = TrafficUtil.getUidRxBytes(uid);

            Long lastTx = previousTx.get(uid);
            Long lastRx = previousRx.get(uid);

            if (lastTx == null) {
                lastTx = txBytes;
            }
            if (lastRx == null) {
                lastRx = rxBytes;
            }

            s.setCacheBytes(txBytes - lastTx);
            s.setCodeBytes(rxBytes - lastRx);

            previousTx.put(uid, txBytes);
            previousRx.put(uid, rxBytes);
        }
        return items;
    }

    /**
     * A row counts as active only when both its tx and rx deltas are positive. For example, rows
     * with (300, 0) and (0, 0) both count as inactive, so row 0 becomes the System row carrying
     * traffic.first as cache bytes and traffic.second as code bytes. No System row appears until
     * trafficData holds a value.
     */
    private List addSystemEntry(List items) throws Exception {
        boolean allZero = true;
        for (AppCacheItem item : (List<AppCacheItem>) items) {
            if (item.getCacheBytes() > 0 && item.getCodeBytes() > 0) {
                allZero = false;
                break;
            }
        }

        Pair<Long, Long> traffic = trafficData.getValue();

        // Without per-app traffic, show the total speed in a leading "System" row
        if (allZero && traffic != null) {
            AppCacheItem systemItem = new AppCacheItem("", "System");
            // Each tick's list is a fresh copy, so the System row is inserted into it every tick.
            if (((List<AppCacheItem>) items).isEmpty()
                    || !((List<AppCacheItem>) items).get(0).getAppName().equals("System")) {
                ((List<AppCacheItem>) items).add(0, systemItem);
            }

            ((List<AppCacheItem>) items).get(0).setCacheBytes(traffic.first);
            ((List<AppCacheItem>) items).get(0).setCodeBytes(traffic.second);
        }
        return items;
    }

    @SuppressLint({"CheckResult", "MissingPermission"})
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void loadNetworkStats() {
        if (appsDisposable != null && !appsDisposable.isDisposed()) {
            appsDisposable.dispose();
        }

        if (appItems.isEmpty()) {
            return;
        }

        synchronized (appItems) {
            final List<AppCacheItem> items = new ArrayList<>(appItems);
            // The service is fetched once and reused by every tick.
            NetworkStatsManager networkStatsManager = (NetworkStatsManager) app.getSystemService(Context.NETWORK_STATS_SERVICE);

            appsDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .map(tick -> queryUidTraffic(networkStatsManager, tick))
                    .map(new Function() {
                        @Override
                        public Object apply(Object o) throws Exception {
                            return applyTraffic((Map<Integer, Pair<Long, Long>>) o);
                        }

                        public List<AppCacheItem> applyTraffic(Map<Integer, Pair<Long, Long>> traffic) throws Exception {
                            for (AppCacheItem item : items) {
                                Pair<Long, Long> current = traffic.get(item.getUid());
                                item.setCacheBytes(0);
                                item.setCodeBytes(0);
                                // Uids missing from this tick's summary show zero and keep their
                                // saved totals.
                                if (current == null) {
                                    continue;
                                }

                                Long lastTx = previousTx.get(item.getUid());
                                Long lastRx = previousRx.get(item.getUid());
                                // Whatever the variable names, the pair from queryUidTraffic is
                                // (tx, rx), so newTx holds the rx total and newRx the tx total.
                                // Cache bytes therefore get the tx delta and code bytes the rx
                                // delta, the same as in the legacy path.
                                long newTx = current.second;
                                long newRx = current.first;

                                if (lastTx == null) {
                                    lastTx = newTx;
                                }
                                if (lastRx == null) {
                                    lastRx = newRx;
                                }
                                item.setCodeBytes(newTx - lastTx);
                                item.setCacheBytes(newRx - lastRx);
                                previousTx.put(item.getUid(), newTx);
                                previousRx.put(item.getUid(), newRx);
                            }

                            // Returns a new list each tick so the System row can be inserted
                            // without changing the snapshot; the item objects inside are shared
                            // across ticks.
                            return new ArrayList<>(items);
                        }
                    })
                    .map(new Function() {
                        @Override
                        public Object apply(Object o) throws Exception {
                            return addSystemEntry((List<AppCacheItem>) o);
                        }

                        // Same rule as the class-level addSystemEntry; items is never empty here
                        // because loadNetworkStats returns early when appItems is empty.
                        public List<AppCacheItem> addSystemEntry(List<AppCacheItem> items) throws Exception {
                            boolean allZero = true;
                            for (AppCacheItem item : items) {
                                if (item.getCacheBytes() > 0 && item.getCodeBytes() > 0) {
                                    allZero = false;
                                    break;
                                }
                            }
                            Pair<Long, Long> traffic = trafficData.getValue();
                            if (allZero && traffic != null) {
                                AppCacheItem systemItem = new AppCacheItem("", "System");
                                if (!items.get(0).getAppName().equals("System")) {
                                    items.add(0, systemItem);
                                }
                                items.get(0).setCacheBytes(traffic.first);
                                items.get(0).setCodeBytes(traffic.second);
                            }
                            return items;
                        }
                    })
                    .compose(SchedulerTransforms.computationToMain())
                    .compose(SchedulerTransformer.getInstance())
                    .subscribe((Consumer<List>) this::publishApps, error -> { });
        }
    }

    /**
     * Sums all buckets per uid, because the summary can return several buckets for one uid; for
     * example, buckets with tx 100 and 40 give tx 140. Totals run from
     * TimeUtils.getTimeOfDayMillis(0) to now, so they are cumulative and only the difference
     * between ticks is a speed. When the network is unavailable it returns an empty map, which
     * zeroes every row for that tick.
     */
    private Map queryUidTraffic(NetworkStatsManager networkStatsManager, Long tick) throws Exception {
        if (!SystemUtils.isNetworkAvailable(app)) {
            return Collections.emptyMap();
        }
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        long start = TimeUtils.getTimeOfDayMillis(0);
        long end = System.currentTimeMillis();
        NetworkStats networkStats = networkStatsManager.querySummary(ConnectivityManager.TYPE_WIFI, null, start, end);
        Map<Integer, Pair<Long, Long>> uidMap = new ArrayMap<>();

        while (networkStats.hasNextBucket()) {
            networkStats.getNextBucket(bucket);
            int uid = bucket.getUid();
            long rxBytes = bucket.getRxBytes();
            long txBytes = bucket.getTxBytes();
            Pair<Long, Long> currentData = uidMap.get(uid);
            if (currentData == null) {
                currentData = new Pair<>(txBytes, rxBytes);
                uidMap.put(uid, currentData);
            } else {
                uidMap.put(uid, new Pair<>(currentData.first + txBytes, currentData.second + rxBytes));
            }
        }

        // The query result is closed only when iteration finishes without an exception.
        networkStats.close();
        return uidMap;
    }

    private void publishApps(List apps) throws Exception {
        appsData.setValue(apps);
    }

    /**
     * appsData and trafficData keep their last values, so observers see the old list until new
     * data arrives.
     */
    public void clearStats() {
        disposeTraffic();
        if (repository != null) {
            repository.reset();
        }
        if (appsDisposable != null && !appsDisposable.isDisposed()) {
            appsDisposable.dispose();
        }
        previousTx.clear();
        previousRx.clear();
    }

    LiveData<Pair<Long, Long>> getTrafficData() {
        return trafficData;
    }

    LiveData<List<AppCacheItem>> getAppsData() {
        return appsData;
    }

    /**
     * Disposing first keeps at most one total-speed subscription alive.
     */
    private void subscribeTraffic() {
        disposeTraffic();
        trafficDisposable = TrafficSpeedSource.totalSpeed()
                .compose(SchedulerTransforms.computationToMain())
                .subscribe(this::publishTraffic);
    }

    private void publishTraffic(Pair<Long, Long> data) throws Exception {
        trafficData.setValue(data);
    }

    /**
     * The field is set to null only when a live subscription is disposed.
     */
    private void disposeTraffic() {
        if (trafficDisposable != null && !trafficDisposable.isDisposed()) {
            trafficDisposable.dispose();
            trafficDisposable = null;
        }
    }

    /**
     * Cancels the loader here, whereas clearStats only resets it.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (appsDisposable != null && !appsDisposable.isDisposed()) {
            appsDisposable.dispose();
        }
        if (repository != null) {
            repository.cancel();
        }
        disposeTraffic();
    }
}
