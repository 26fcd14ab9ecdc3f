/*
 * Common view of any object that names one app package.
 */
package com.brimetix.speed.booster.process;

public interface PackageProvider {

    String getPackageName();

}
