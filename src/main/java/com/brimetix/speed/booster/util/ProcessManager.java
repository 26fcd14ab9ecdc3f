package com.brimetix.speed.booster.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the running app processes from /proc.
 */
public final class ProcessManager {

    /**
     * Uids from this one on belong to installed apps (android.os.Process.FIRST_APPLICATION_UID).
     */
    private static final int FIRST_APPLICATION_UID = 10000;

    private ProcessManager() {
    }

    /**
     * The processes of installed apps: every /proc/&lt;pid&gt; whose owner is an app uid and whose
     * command line names a process.
     */
    public static List<Process> getRunningProcesses() {
        List<Process> processes = new ArrayList<>();
        File[] entries = new File("/proc").listFiles();
        if (entries == null) {
            return processes;
        }
        for (File entry : entries) {
            if (!entry.getName().matches("\\d+")) {
                continue;
            }
            try {
                int pid = Integer.parseInt(entry.getName());
                int uid = readUid(pid);
                String name = readFirstLine("/proc/" + pid + "/cmdline").replace('\0', ' ').trim();
                if (uid >= FIRST_APPLICATION_UID && !name.isEmpty()) {
                    processes.add(new Process(pid, uid, name));
                }
            } catch (Exception ignored) {
                // the process ended while being read
            }
        }
        return processes;
    }

    private static int readUid(int pid) throws Exception {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/status"))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.startsWith("Uid:")) {
                    return Integer.parseInt(line.substring(4).trim().split("\\s+")[0]);
                }
            }
        }
        return -1;
    }

    private static String readFirstLine(String path) throws Exception {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            return line == null ? "" : line;
        }
    }

    /**
     * One running process: its pid, owner uid and process name ("package" or "package:part").
     */
    public static class Process {
        public final int pid;
        public final int uid;
        public final String name;

        Process(int pid, int uid, String name) {
            this.pid = pid;
            this.uid = uid;
            this.name = name;
        }

        public String getPackageName() {
            int colon = name.indexOf(':');
            return colon < 0 ? name : name.substring(0, colon);
        }
    }
}
