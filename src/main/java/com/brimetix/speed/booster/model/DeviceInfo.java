/*
 * A snapshot of device statistics whose stored values can only be set through DeviceInfoBuilder.
 * DeviceInfo has no setters, and build() copies the builder's fields into a new instance. The
 * device name, manufacturer, model and OS version are not stored; they are read from Build on each
 * call. Any value not given to the builder stays 0 or null.
 */
package com.brimetix.speed.booster.model;

import android.os.Build;

public class DeviceInfo {


    private String hardware;
    private float cpuLoad;
    private long totalRam;
    private long availRam;
    /**
     * Used, total and free storage are stored separately, and nothing checks that used plus free
     * equals total.
     */
    private long storageUsed;
    private long storageTotal;
    private long storageFree;
    private float batteryTemp;
    private float cpuTemp;


    public String getDeviceName() {
        // Joins the manufacturer and model with one space; manufacturer "M" and model "A1" give "M
        // A1".
        String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        return deviceName;
    }

    public String getHardware() {
        return hardware;
    }

    public String getManufacturer(){
        return Build.MANUFACTURER;
    }

    public String getModel(){
        return Build.MODEL;
    }

    public float getCpuLoad() {
        return cpuLoad;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Returns the same cpuLoad field as getCpuLoad.
     */
    public float getCpuUsage() {
        return cpuLoad;
    }



    public long getTotalRam() {
        return totalRam;
    }

    public long getAvailRam() {
        return availRam;
    }



    public long getStorageTotal() {
        return storageTotal;
    }

    public long getStorageFree() {
        return storageFree;
    }


    public float getBatteryTemp() {
        return batteryTemp;
    }

    public float getCpuTemp() {
        return cpuTemp;
    }

    public long getStorageUsed() {
        return storageUsed;
    }


    /**
     * Fluent builder: each with-method stores one value and returns the same builder, so calls can
     * be chained before build().
     */
    public static class DeviceInfoBuilder {
        private String hardware;
        private float cpuLoad;
        private long totalRam;
        private long availRam;
        private long storageUsed;
        private long storageTotal;
        private long storageFree;
        private float batteryTemp;
        private float cpuTemp;


        public DeviceInfoBuilder withHardware(String hardware) {
            this.hardware = hardware;
            return this;
        }

        public DeviceInfoBuilder withCpuLoad(float cpuLoad) {
            this.cpuLoad = cpuLoad;
            return this;
        }

        public DeviceInfoBuilder withTotalRam(long totalRam) {
            this.totalRam = totalRam;
            return this;
        }

        public DeviceInfoBuilder withAvailRam(long availRam) {
            this.availRam = availRam;
            return this;
        }

        public DeviceInfoBuilder withStorageUsed(long storageUsed) {
            this.storageUsed = storageUsed;
            return this;
        }

        public DeviceInfoBuilder withStorageTotal(long storageTotal) {
            this.storageTotal = storageTotal;
            return this;
        }

        public DeviceInfoBuilder withStorageFree(long storageFree) {
            this.storageFree = storageFree;
            return this;
        }

        /**
         * Takes a long and widens it into the float field, so only whole-number temperatures can
         * be passed here.
         */
        public DeviceInfoBuilder withBatteryTemp(long batteryTemp) {
            this.batteryTemp = batteryTemp;
            return this;
        }

        /**
         * Like withBatteryTemp, this accepts whole numbers only and widens them to float.
         */
        public DeviceInfoBuilder withCpuTemp(long cpuTemp) {
            this.cpuTemp = cpuTemp;
            return this;
        }

        /**
         * Each call creates a new DeviceInfo. One builder can therefore produce several snapshots,
         * and later with-calls do not change instances already built.
         */
        public DeviceInfo build() {
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.hardware = this.hardware;
            deviceInfo.batteryTemp = this.batteryTemp;
            deviceInfo.totalRam = this.totalRam;
            deviceInfo.cpuTemp = this.cpuTemp;
            deviceInfo.storageFree = this.storageFree;
            deviceInfo.storageTotal = this.storageTotal;
            deviceInfo.cpuLoad = this.cpuLoad;
            deviceInfo.storageUsed = this.storageUsed;
            deviceInfo.availRam = this.availRam;
            return deviceInfo;
        }
    }


}
