/*
 * Holds one CPU core's current, maximum and minimum frequency. The label methods show the stored
 * number as it is with "MHz" appended, without any unit conversion.
 */
package com.brimetix.speed.booster.model;

public class CpuInfo {
    private int coreIndex;
    private long currentFreq;
    private long maxFreq;
    private long minFreq;

    public CpuInfo(int coreIndex, long currentFreq, long maxFreq, long minFreq) {
        this.coreIndex = coreIndex;
        this.currentFreq = currentFreq;
        this.maxFreq = maxFreq;
        this.minFreq = minFreq;
    }

    public int getCoreIndex() {
        return coreIndex;
    }

    public void setCoreIndex(int coreIndex) {
        this.coreIndex = coreIndex;
    }

    public long getCurrentFreq() {
        return currentFreq;
    }

    public void setCurrentFreq(long currentFreq) {
        this.currentFreq = currentFreq;
    }

    public long getMaxFreq() {
        return maxFreq;
    }

    public void setMaxFreq(long maxFreq) {
        this.maxFreq = maxFreq;
    }

    public long getMinFreq() {
        return minFreq;
    }

    public void setMinFreq(long minFreq) {
        this.minFreq = minFreq;
    }
    public String getCurrentFreqLabel(){
        // A current frequency of exactly 0 shows "Stopped" rather than "0MHz"; for example, 1800
        // gives "1800MHz".
        if (currentFreq != 0) {
            return (currentFreq + "MHz");
        } else {
            return "Stopped";
        }
    }


    public String getMinFreqLabel(){
        // The min and max labels have no zero check, so 0 shows as "0MHz".
        return (minFreq + "MHz");
    }
    public String getMaxFreqLabel(){
        return (maxFreq + "MHz");
    }
}
