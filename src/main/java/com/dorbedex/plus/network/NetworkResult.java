/*
 * Models one network outcome as one of four nested states that share the data and error fields:
 * Empty and Loading set neither, Error sets only error plus a status code, and Success sets only
 * data.
 */
package com.dorbedex.plus.network;

public abstract class NetworkResult<T> {

    public final ErrorRes error;

    public final T data;

    // Bit 1 of the mask marks the data argument as defaulted to null
    public NetworkResult(int mask, Object data) {
        // For example, new Success(1, x) stores null and new Success(0, x) stores x; error is null
        // either way.
        this((mask & 1) != 0 ? null : data, null);
    }

    public NetworkResult(Object obj, ErrorRes errorRes) {
        this.data = (T) obj;
        this.error = errorRes;
    }

    public static final class Empty<T> extends NetworkResult<T> {
        public Empty() {
            super(null, null);
        }
    }

    public static final class Error<T> extends NetworkResult<T> {
        public final int statusCode;

        public Error(ErrorRes errorRes, int statusCode) {
            super(null, errorRes);
            this.statusCode = statusCode;
        }
    }

    public static final class Loading<T> extends NetworkResult<T> {
        public Loading() {
            super(null, null);
        }
    }

    public static final class Success<T> extends NetworkResult<T> {
        public Success(int mask, Object data) {
            // Call parent constructor for success state
            super(mask, data);
        }
    }
}
