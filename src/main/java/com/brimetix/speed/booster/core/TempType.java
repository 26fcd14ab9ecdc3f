/*
 * Integer constants for the stored temperature unit; UNSET means none chosen.
 */
package com.brimetix.speed.booster.core;

public @interface TempType {

    int UNSET = -1;
    int CELSIUS = 0;
    int FAHRENHEIT = 1;

}
