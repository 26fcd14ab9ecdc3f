/*
 * Every field here is filled in from outside through setters, with no checks. isSystemApp reads
 * the system flag from whichever ApplicationInfo was last set on this class.
 */
package com.brimetix.speed.booster.model;

import android.content.pm.ApplicationInfo;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A running app with its process ids, names and memory; its own appInfo takes the place of the
 * base class appInfo.
 */
public class RunningAppItem extends SelectableItem {
    @Nullable
    private ApplicationInfo appInfo;
    private int pid;
    /**
     * uid can be set but has no getter in this class.
     */
    private int uid;
    /**
     * Starts as an empty list rather than null. setPids can replace it with any list, including
     * null, and getPids returns the list itself, so callers' changes show up here.
     */
    private List<Integer> pids = new ArrayList<>();
    private List<String> processes = new ArrayList<>();
    private long memoryBytes;

    @Nullable
    @Override
    public ApplicationInfo getAppInfo() {
        return appInfo;
    }

    @Override
    public void setAppInfo(@Nullable ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public RunningAppItem(String packageName, String appName) {
        super(packageName, appName);
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public List<Integer> getPids() {
        return pids;
    }

    public void setPids(List<Integer> pids) {
        this.pids = pids;
    }

    public List<String> getProcesses() {
        return processes;
    }

    public void setProcesses(List<String> processes) {
        this.processes = processes;
    }

    public long getMemoryBytes() {
        return memoryBytes;
    }

    public void setMemoryBytes(long memoryBytes) {
        this.memoryBytes = memoryBytes;
    }

    public boolean isSystemApp(){
        // A null appInfo counts as not a system app; otherwise FLAG_SYSTEM decides.
        return appInfo == null ? false : (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
}
