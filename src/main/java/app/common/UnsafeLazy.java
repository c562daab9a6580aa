/*
 * Computes a value on the first getValue call and caches it, with no locking, so concurrent first
 * calls may each run the initializer. The constructor leaves initializer unset, so it must be
 * assigned before the first call.
 */
package app.common;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;

public final class UnsafeLazy implements Lazy, Serializable {
    
    public Function0<?> initializer;
    public Object _value = NoneValue.UNINITIALIZED;
    
    @Override public Object getValue() {
        if (_value == NoneValue.UNINITIALIZED) {
            _value = this.initializer.invoke();
            initializer = null;
        }
        
        return _value;
    }
    
    @Override public String toString() {
        return _value != NoneValue.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
    
}
