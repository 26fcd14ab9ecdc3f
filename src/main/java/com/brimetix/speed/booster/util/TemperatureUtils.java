package com.brimetix.speed.booster.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class TemperatureUtils {

    /**
     * Convert a temperature value from Celsius to Fahrenheit.
     *
     * @param celsius The temperature in Celsius you are converting from.
     * @return The converted temperature value in Fahrenheit.
     */
    public static float celsiusToFahrenheit(float celsius)    {
        // Example: 100 C gives 100 * 1.8 + 32 = 212 F.
        return (celsius * 1.8f) + 32.0f;
    }

    /**
     * Convert a temperature value from Fahrenheit to Celsius.
     *
     * @param fahrenheit The temperature in Fahrenheit you are converting from.
     * @return The converted temperature value in Celsius.
     */
    public static float fahrenheitToCelsius(float fahrenheit)   {
        // Example: 212 F gives (212 - 32) / 1.8 = 100 C.
        return (fahrenheit - 32.0f) / 1.8f;
    }

    /**
     * The CPU temperature in Celsius from the kernel's thermal zones: the first zone whose type
     * names the CPU, else the first zone with a reading (millidegrees are scaled to degrees).
     * Where no zone can be read, the battery temperature stands in.
     */
    public static float getCpuTemperature(Context context) {
        File[] zones = new File("/sys/class/thermal").listFiles((dir, name) -> name.startsWith("thermal_zone"));
        float any = 0f;
        if (zones != null) {
            for (File zone : zones) {
                float value = readNumber(new File(zone, "temp"));
                if (value > 1000f) {
                    value /= 1000f;
                }
                String type = readLine(new File(zone, "type"));
                if (value > 0f && type != null && type.toLowerCase().contains("cpu")) {
                    return value;
                }
                if (any == 0f) {
                    any = value;
                }
            }
        }
        if (any > 0f) {
            return any;
        }
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? 0f : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
    }

    private static float readNumber(File file) {
        try {
            return Float.parseFloat(readLine(file).trim());
        } catch (Exception e) {
            return 0f;
        }
    }

    private static String readLine(File file) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            return reader.readLine();
        } catch (Exception e) {
            return null;
        }
    }
}
