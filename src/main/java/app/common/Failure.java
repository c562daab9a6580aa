/*
 * Wraps a non-null Throwable as a serializable value. Equality and hash code follow the wrapped
 * exception, so Task.exceptionOrNull can tell a Failure result apart and pull its exception back
 * out.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Failure implements Serializable {
    
    public final Throwable exception;
    
    public Failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }
    
    @Override public boolean equals(Object other) {
        return other instanceof Failure && Intrinsics.areEqual(exception, ((Failure)other).exception);
    }
    
    @Override public int hashCode() {
        return exception.hashCode();
    }
    
    @Override public String toString() {
      return "Failure(" + exception + ')';
    }
    
}
