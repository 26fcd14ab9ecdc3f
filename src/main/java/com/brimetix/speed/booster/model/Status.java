/*
 * The load states that Resource carries: success, error or loading.
 */
package com.brimetix.speed.booster.model;

public enum Status {

    /**
     * 成功
     */
    SUCCESS,
    /**
     * 失败
     */
    ERROR,
    /**
     * 加载中
     */
    LOADING
}
