/*
 * Five fixed delays in milliseconds: 10, 20, 30, 45 and 60 seconds.
 */
package app.di;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class DelayPresets {
    public static final List DELAY_PRESETS = CollectionsKt.listOf(new Long[]{10000L, 20000L, 30000L, 45000L, 60000L});
}
