/*
 * Groups the running processes of one app under its package name, together with uid, memory size,
 * label and optional ApplicationInfo. addProcess collects pid and process name in two parallel
 * lists, and equality goes by package name alone.
 */
package com.brimetix.speed.booster.process;

import android.content.pm.ApplicationInfo;

import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;

import java.util.ArrayList;
import java.util.List;

public class RunningAppEntity implements PackageProvider {

    private int uid;
    private String packageName;
    // could have more than one process for an app
    private List<Integer> pids = new ArrayList<>();
    private List<String> processNames = new ArrayList<>();
    private long memorySize;

    private String appName;

    @Nullable
    private ApplicationInfo applicationInfo;

    public RunningAppEntity(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }

    /**
     * Shallow copy: the pid and process-name lists are the same objects as in the source, so
     * addProcess on either entity changes both.
     */
    public RunningAppEntity(RunningAppEntity appEntity) {
        uid = appEntity.uid;
        packageName = appEntity.packageName;
        appName = appEntity.appName;
        applicationInfo = appEntity.applicationInfo;
        processNames = appEntity.processNames;
        pids = appEntity.pids;
        memorySize = appEntity.memorySize;
    }

    /**
     * A pid already present is ignored, which keeps the two lists the same length and aligned so
     * that pids.get(i) belongs to processNames.get(i); example: adding pid 120 twice leaves one
     * entry.
     */
    public void addProcess(int pid, String processName) {
        if (pids.contains(pid)) {
            return;
        }
        pids.add(pid);
        processNames.add(processName);
    }

    /**
     * Returns the live list, not a copy, so changes by the caller bypass the duplicate check in
     * addProcess.
     */
    public List<Integer> getPids() {
        return pids;
    }

    public List<String> getProcessNames() {
        return processNames;
    }

    public long getMemorySize() {
        return memorySize;
    }

    public void setMemorySize(long memorySize) {
        this.memorySize = memorySize;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getUid() {
        return uid;
    }

    public void setApplicationInfo(@Nullable ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public boolean isSystemApp() {
        if (applicationInfo == null) {
            return false;
        }
        return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    @Nullable
    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    @Override
    public boolean equals(Object other) {
        // Only the package name is compared, so two entries for the same package with different
        // uids or processes are equal and collapse to one in a set.
        if (other == null || !(other instanceof RunningAppEntity)) {
            return false;
        }
        return ObjectsCompat.equals(((RunningAppEntity) other).packageName, packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        return "RunningAppEntity{" +
                "uid=" + uid +
                ", packageName='" + packageName + '\'' +
                ", pids=" + pids +
                ", processList=" + processNames +
                ", memorySize=" + memorySize +
                ", appName='" + appName + '\'' +
                ", applicationInfo=" + applicationInfo +
                '}';
    }

}
