/*
 * Provider that returns a new object on each call, chosen by id. Id 0 gives a retained lifecycle,
 * and ids 1 to 5 give an executor, a fixed string, a schema version, a store config and an uptime
 * clock.
 */
package app.di;

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Provider that picks its object by id; any id not handled in the switch falls through to
 * the wall-time clock.
 */
public final class SwitchProvider implements javax.inject.Provider {
    public final int $id;

    public SwitchProvider(int id) {
        this.$id = id;
    }

    @Override
    public final Object get() {
        switch (this.$id) {
            // ActivityComponent uses id 0, and its DoubleCheck wrapper keeps the first
            // RetainedLifecycleImpl for that component's lifetime.
            case 0: {
                return new RetainedLifecycleImpl();
            }
            case 1: {
                return ExecutionModule_ExecutorFactory.executor();
            }
            case 2: {
                return "com.google.android.datatransport.events";
            }
            case 3: {
                return EventStoreModule_SchemaVersionFactory.schemaVersion();
            }
            case 4: {
                return EventStoreModule_StoreConfigFactory.storeConfig();
            }
            case 5: {
                return new UptimeClock();
            }
        }
        // Ids below 0 or above 5 all end here.
        return new WallTimeClock();
    }
}
