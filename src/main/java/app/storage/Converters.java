/*
 * Holds three shared SwitchProvider instances, each built once with its own integer argument: 2, 3
 * and 4.
 */
package app.storage;

import app.di.SwitchProvider;

public abstract class Converters {
    public static final SwitchProvider firstConverter = new SwitchProvider(2);
    public static final SwitchProvider secondConverter = new SwitchProvider(3);
    public static final SwitchProvider thirdConverter = new SwitchProvider(4);
}
