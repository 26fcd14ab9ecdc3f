package com.brimetix.speed.booster.util;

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
}
