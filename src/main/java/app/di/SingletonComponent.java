package app.di;

/**
 * App-wide component that owns one cached instance of each network service and of the login
 * preferences.
 */
public final class SingletonComponent implements AppInjector, J5.a,
        M5.d_2, M5.i, O5.a {
    public final SingletonComponent self = this;
    public final N5.a contextModule;
    public final R5.a apiServiceProvider;
    public final R5.a geolineApiServiceProvider;
    public final R5.a loginPrefsProvider;

    public SingletonComponent(N5.a contextModule) {
        this.contextModule = contextModule;
        // The preferences provider is created first because the two API providers read it when
        // they build their clients.
        int loginPrefsId = 1;
        this.loginPrefsProvider = P5.a.a(new ServiceProvider(this, loginPrefsId));
        int apiServiceId = 0;
        this.apiServiceProvider = P5.a.a(new ServiceProvider(this, apiServiceId));
        this.geolineApiServiceProvider = P5.a.a(new ServiceProvider(this, 2));
    }
}
