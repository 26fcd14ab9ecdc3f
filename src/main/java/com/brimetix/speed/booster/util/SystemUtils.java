package com.brimetix.speed.booster.util;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Reads system state of the device.
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    /**
     * CPU time a process has used so far, user plus system, in clock ticks, read from
     * /proc/&lt;pid&gt;/stat; 0 when the process cannot be read.
     */
    public static long getProcessCpuTime(int pid) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/stat"))) {
            String line = reader.readLine();
            // The name in parentheses may hold spaces, so fields are counted after its ')':
            // state is field 3, utime field 14 and stime field 15.
            String[] fields = line.substring(line.lastIndexOf(')') + 2).split(" ");
            return Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
        } catch (Exception e) {
            return 0;
        }
    }
}
