/*
 * An Executor type that adds no methods of its own.
 */
package com.brimetix.speed.booster.feature;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {

}
