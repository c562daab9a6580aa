/*
 * Holds an error payload's data and message strings, either of which may be null, and compares by
 * value: equals matches both fields with null-safe checks, and hashCode is 31 times the data hash
 * plus the message hash, counting null as 0. For example, two instances with both fields null are
 * equal and both hash to 0. toString gives ErrorRes(Data=..., Message=...).
 */
package com.dorbedex.plus.network;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorRes {

    public final String data;

    public final String message;

    @Override
    public final String toString() {
        return new StringBuilder("ErrorRes(Data=").append(this.data).append(", Message=").append(this.message).append(')').toString();
    }

    public ErrorRes(String data, String message) {
        this.data = data;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorRes)) {
            return false;
        }
        ErrorRes errorRes = (ErrorRes) obj;
        String otherData = errorRes.data;
        if (!Intrinsics.areEqual(this.data, otherData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, errorRes.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String data = this.data;
        int result = (data == null ? 0 : data.hashCode()) * 31;
        String message = this.message;
        return result + (message != null ? message.hashCode() : 0);
    }
}
