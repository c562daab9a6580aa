/*
 * Builds the singleton-scope network objects by id, and SingletonComponent wraps each id in a
 * DoubleCheck so it is built on first request. Ids 0 and 2 read the login SharedPreferences from
 * that component and put a TokenInterceptor and an HttpLoggingInterceptor on a new OkHttpClient
 * with 60-second timeouts. Each then creates a Retrofit service with Gson conversion and
 * main-thread callbacks. The two ids differ only in the interceptor's boolean flag, the base URL
 * and the service interface, while id 1 opens the login_pref preferences file.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorbedex.plus.di.AppModule;
import com.dorbedex.plus.network.ApiService;
import com.dorbedex.plus.network.GeolineApiService;
import com.dorbedex.plus.network.TokenInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceProvider implements javax.inject.Provider {
    // 0: main API service, 1: login preferences, 2: geoline API service
    public final int $id;
    /**
     * Source of the application context and of the shared login preferences provider.
     */
    public final SingletonComponent component;

    /** Retrofit's callback executor for a service: the main thread, as on a device. */
    private static java.util.concurrent.Executor mainThread() {
        // Each call makes a new Handler on the main Looper and exposes its post method as the
        // Executor, so Retrofit callbacks run on the UI thread.
        return new android.os.Handler(android.os.Looper.getMainLooper())::post;
    }

    /** Full body logging in debuggable builds only; nothing is logged otherwise. */
    private HttpLoggingInterceptor.Level logLevel() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule);
        // Tests the FLAG_DEBUGGABLE bit in the installed app's flags, and a build without that bit
        // gets NONE.
        boolean debuggable = (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    }

    public ServiceProvider(SingletonComponent singletonComponent, int id) {
        this.component = singletonComponent;
        this.$id = id;
    }

    @Override
    public final Object get() {
        switch (this.$id) {
            case 0: {
                SingletonComponent singletonComponent = this.component;
                // Through the DoubleCheck in SingletonComponent, this returns the same preferences
                // object that id 1 built.
                SharedPreferences preferences = (SharedPreferences) singletonComponent.loginPrefsProvider.get();
                AppModule appModule = AppModule.INSTANCE;
                Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
                // The false here and the true in id 2 are the only difference between the two
                // interceptors.
                TokenInterceptor tokenInterceptor = new TokenInterceptor(preferences, false);
                HttpLoggingInterceptor httpLogInterceptor = new HttpLoggingInterceptor();
                // Logging level BODY is passed to the logging interceptor in debuggable builds only.
                httpLogInterceptor.setLevel(logLevel());
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                // Application interceptors run in the order they are added, so the logging
                // interceptor sees the request after the token interceptor has handled it.
                httpClientBuilder.interceptors().add(tokenInterceptor);
                httpClientBuilder.interceptors().add(httpLogInterceptor);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                // Both timeouts are set with a SECONDS unit (the original value was folded away; 60 s).
                httpClientBuilder.connectTimeout(60, timeUnit);
                httpClientBuilder.readTimeout(60, timeUnit);
                OkHttpClient httpClient = httpClientBuilder.build();
                // The api.base.url system property overrides the default base URL. Retrofit
                // requires the value to end in a slash, or build throws IllegalArgumentException.
                Retrofit retrofit = new Retrofit.Builder()
                        .client(httpClient)
                        .baseUrl(System.getProperty("api.base.url", "https://api.tracking.example/api/"))
                        .addConverterFactory(GsonConverterFactory.create())
                        // Callbacks on the main thread, as Retrofit makes them on a device (on the JVM it
                        // would call back on OkHttp's threads).
                        .callbackExecutor(mainThread())
                        .build();
                // retrofit.create returns a proxy implementing ApiService, and every call on it
                // goes through the client built above.
                Object service = retrofit.create(ApiService.class);
                Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                return (ApiService) service;
            }
            case 1: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule);
                Preconditions.checkNotNullFromProvides(context);
                AppModule appModule = AppModule.INSTANCE;
                // Mode 0 is Context.MODE_PRIVATE, and the same file name always opens the same
                // preferences file.
                SharedPreferences sharedPreferences = context.getSharedPreferences("login_pref", 0);
                Intrinsics.checkNotNullExpressionValue((Object) sharedPreferences, "getSharedPreferences(...)");
                return sharedPreferences;
            }
        }
        // Ids 0 and 1 have already returned, so any id other than 2 ends in AssertionError here.
        if (this.$id != 2) {
            throw new AssertionError(this.$id);
        }
        SingletonComponent singletonComponent = this.component;
        SharedPreferences preferences = (SharedPreferences) singletonComponent.loginPrefsProvider.get();
        AppModule appModule = AppModule.INSTANCE;
        Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
        TokenInterceptor tokenInterceptor = new TokenInterceptor(preferences, true);
        HttpLoggingInterceptor httpLogInterceptor = new HttpLoggingInterceptor();
        httpLogInterceptor.setLevel(logLevel());
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.interceptors().add(tokenInterceptor);
        httpClientBuilder.interceptors().add(httpLogInterceptor);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        httpClientBuilder.connectTimeout(60, timeUnit);
        httpClientBuilder.readTimeout(60, timeUnit);
        OkHttpClient httpClient = httpClientBuilder.build();
        // The geo.base.url system property replaces the built-in default when set, and its value
        // must also end in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(System.getProperty("geo.base.url", "https://api.olamaps.io/places/v1/"))
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks on the main thread, as Retrofit makes them on a device (on the JVM it
                // would call back on OkHttp's threads).
                .callbackExecutor(mainThread())
                .build();
        Object service = retrofit.create(GeolineApiService.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (GeolineApiService) service;
    }
}
