package app.support;

import app.common.Lazy;
import app.common.LazyMode;
import app.common.UnsafeLazy;
import app.common.Uninitialized;
import app.functions.NullaryFunction;

public abstract class LazyUtils {
    /**
     * The returned lazy starts in the UNINITIALIZED state and runs function0 as its initializer on
     * first access.
     */
    public static Lazy createConfig(NullaryFunction function0) {
        LazyMode[] modes = LazyMode.values();
        Uninitialized obj = Uninitialized.UNINITIALIZED;
        UnsafeLazy unsafeLazy = new UnsafeLazy();
        unsafeLazy.initializer = function0;
        unsafeLazy.value = obj;
        return unsafeLazy;
    }
}
