/*
 * Builds one shared LicenseHolder, with a fresh LicenseGate, at class load.
 */
package app.licensing;

public final class LicenseHolder {

    public static final LicenseHolder instance;

    public LicenseGate config;

    static {
        LicenseHolder holder = new LicenseHolder();
        holder.config = new LicenseGate();
        instance = holder;
    }
}
