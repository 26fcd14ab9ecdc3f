/*
 * Stored VIP levels; any value other than NOT_VIP counts as VIP.
 */
package com.brimetix.speed.booster.core;

public @interface VipType {

	int NOT_VIP = 0;

	int VIP_LEVEL_1 = 1;

	int VIP_LEVEL_2 = 2;

}
