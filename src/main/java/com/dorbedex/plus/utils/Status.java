/*
 * Three request states; ordinals follow declaration order: SUCCESS, ERROR, LOADING.
 */
package com.dorbedex.plus.utils;

/** Where a request stands: done, failed or still running. */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
