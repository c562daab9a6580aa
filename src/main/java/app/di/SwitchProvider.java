package app.di;

import java.util.concurrent.Executors;

/**
 * Provider that picks its object by id; any id not handled in the switch falls through to
 * e2.b_2(0).
 */
public final class SwitchProvider implements R5.a {
    public final int $id;

    public SwitchProvider(int id) {
        this.$id = id;
    }

    @Override
    public final Object get() {
        switch (this.$id) {
            case 0: {
                return new L5.g_2();
            }
            case 1: {
                return new P2.s_2(Executors.newSingleThreadExecutor());
            }
            case 2: {
                return "com.google.android.datatransport.events";
            }
            case 3: {
                return c2.l_2.m;
            }
            case 4: {
                return c2.a.f;
            }
            case 5: {
                return new e2.b_2(1);
            }
        }
        return new e2.b_2(0);
    }
}
