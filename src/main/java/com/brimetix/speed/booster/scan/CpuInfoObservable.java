/*
 * Parses /proc/cpuinfo into a list of key–value pairs and emits it once per subscription, then
 * completes. observeField flattens that list to the pairs whose key matches a given name. The file
 * is read synchronously inside subscribeActual, so the work runs on whichever thread subscribes.
 */
package com.brimetix.speed.booster.scan;

import io.reactivex.Observer;

import android.util.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.util.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Observable model which reads CPU info from `/proc/cpuinfo` and emits result
 */
public class CpuInfoObservable extends io.reactivex.Observable<List<Pair<String, String>>> {

    private List<String> skippedKeys = Arrays.asList("processor", "BogoMIPS");
    /**
     * Shared by every subscription to the same instance and never reset, so once disposed, later
     * subscriptions to that instance emit no list. create returns a new instance each time, so
     * observeField always starts fresh.
     */
    private boolean cancelled = false;

    public static CpuInfoObservable create() {
        return new CpuInfoObservable();
    }

    /**
     * Watches info field
     * @param fieldName the field name to match, ignoring case; an empty pair is emitted when none matches
     */
    public static io.reactivex.Observable<Pair<String,String>> observeField(final String fieldName){
        // Every matching pair is emitted, so a key repeated in each processor block yields one
        // pair per block.
        return create().flatMapIterable((List<Pair<String, String>> item) -> item)
                .filter(item -> item.first.equalsIgnoreCase(fieldName))
                .defaultIfEmpty(new Pair<String, String>("",""));
    }

    @Override
    protected void subscribeActual(Observer<? super List<Pair<String, String>>> observer) {
        observer.onSubscribe(new io.reactivex.android.MainThreadDisposable() {
            @Override
            protected void onDispose() {
                cancelled = true;
            }
        });
        List<Pair<String, String>> infoList = new ArrayList<>();
        File cpuInfoFile = new File("/proc/cpuinfo");
        if (cpuInfoFile.exists()) {
            try {
                BufferedReader br = new BufferedReader(new FileReader(cpuInfoFile));
                for (String line = br.readLine(); line != null; line = br.readLine()) {
                    String[] values = line.split(":");

                    // Only lines splitting into exactly two parts are kept, e.g. "Hardware : X"
                    // gives ("Hardware", "X") after trimming and StringUtils.capitalize. Blank
                    // lines and values containing another colon are dropped, and skipped keys must
                    // match exactly, case included, after trimming. Commas inside values become
                    // line breaks.
                    if (values.length == 2) {
                        if (skippedKeys.contains(values[0].trim()))
                            continue;
                        infoList.add(new Pair<>(StringUtils.capitalize(values[0].trim()),
                                values[1].trim().replace(",", "\r\n")));
                    }
                }
                br.close();
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        // A missing file or a read error still emits the partial or empty list.
        if (!cancelled)
            observer.onNext(infoList);
        observer.onComplete();
    }
}
