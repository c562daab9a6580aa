/*
 * Returns an UnsafeLazy that stores function0 as its initializer and starts with
 * NoneValue.UNINITIALIZED as its value. function0 is not invoked by createConfig.
 */
package app.support;

import app.common.Lazy;
import app.common.UnsafeLazy;
import app.common.NoneValue;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public abstract class LazyUtils {
    public static Lazy createConfig(Function0 function0) {
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        NoneValue obj = NoneValue.UNINITIALIZED;
        UnsafeLazy unsafeLazy = new UnsafeLazy();
        unsafeLazy.initializer = function0;
        unsafeLazy._value = obj;
        return unsafeLazy;
    }
}
