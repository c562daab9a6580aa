/*
 * Computes a value on the first getValue call and caches it, using double-checked locking. A
 * volatile read returns a ready value without taking the lock. Otherwise the initializer runs
 * under the instance's own lock, and the sentinel is checked again first.
 */
package app.common;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {
    
    public Function0<?> initializer;
    public volatile Object _value;
    
    public final Object lock;
    
    public SynchronizedLazy(Function0<?> initializer) {
        this.initializer = initializer;
        this._value = NoneValue.UNINITIALIZED;
        this.lock = this;
    }
    
    @Override public Object getValue() {
        final Object result = _value;
        if (result != NoneValue.UNINITIALIZED)
            return result;
        
        synchronized (lock) {
            if (_value == NoneValue.UNINITIALIZED) {
                _value = initializer.invoke();
                // Dropping the initializer releases whatever it captured; the sentinel check above
                // keeps it from being called a second time.
                initializer = null;
            }
            
            return _value;
        }
    }
    
    @Override public String toString() {
        return _value != NoneValue.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
