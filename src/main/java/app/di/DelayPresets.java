package app.di;

import T5.j_2;

import java.util.List;

public abstract class DelayPresets {
    /**
     * Delay choices in milliseconds, from 10 to 60 seconds.
     */
    public static final List DELAY_PRESETS = j_2.c(new Long[]{10000L, 20000L, 30000L, 45000L, 60000L});
}
