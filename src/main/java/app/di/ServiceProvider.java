package app.di;

import C2.A3_2;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorbedex.plus.di.AppModule;
import com.dorbedex.plus.network.ApiService;
import com.dorbedex.plus.network.GeolineApiService;
import com.dorbedex.plus.network.TokenInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import f6.Intrinsics;

/**
 * Provider for network services and login preferences, selected by id; any id other than 0, 1 or 2
 * throws AssertionError.
 */
public final class ServiceProvider implements R5.a {
    // 0: main API service, 1: login preferences, 2: geoline API service
    public final int $id;
    public final SingletonComponent component;

    public ServiceProvider(SingletonComponent singletonComponent, int id) {
        this.component = singletonComponent;
        this.$id = id;
    }

    @Override
    public final Object get() {
        switch (this.$id) {
            case 0: {
                SingletonComponent singletonComponent = this.component;
                // The token interceptor reads the login preferences, so those preferences must be
                // available before any API call.
                SharedPreferences preferences = (SharedPreferences) singletonComponent.loginPrefsProvider.get();
                AppModule appModule = AppModule.INSTANCE;
                Intrinsics.h(preferences, "sharedPreferences");
                TokenInterceptor tokenInterceptor = new TokenInterceptor(preferences, false);
                L6.b_2 httpLogInterceptor = new L6.b_2();
                // Logging level 4 is passed to the logging interceptor.
                httpLogInterceptor.b = 4;
                y6.x_2 httpClientBuilder = new y6.x_2();
                // Order matters: the token interceptor runs before the logger, so logged requests
                // already carry the token.
                httpClientBuilder.c.add(tokenInterceptor);
                httpClientBuilder.c.add(httpLogInterceptor);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Intrinsics.h(timeUnit, "unit");
                // Both timeouts are set from z6.b_2.b with a SECONDS unit.
                httpClientBuilder.r = z6.b_2.b(timeUnit);
                httpClientBuilder.s = z6.b_2.b(timeUnit);
                y6.y_2 httpClient = new y6.y_2(httpClientBuilder);
                Retrofit retrofit = new Retrofit.Builder()
                        .client(httpClient)
                        .baseUrl("https://api.tracking.example/api/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                Object service = retrofit.create(ApiService.class);
                Intrinsics.g(service, "create(...)");
                return (ApiService) service;
            }
            case 1: {
                Context context = this.component.contextModule.k;
                A3_2.a(context);
                AppModule appModule = AppModule.INSTANCE;
                // Mode 0 is MODE_PRIVATE; the "login_pref" file is shared by every consumer of
                // this provider.
                SharedPreferences sharedPreferences = context.getSharedPreferences("login_pref", 0);
                Intrinsics.g((Object) sharedPreferences, "getSharedPreferences(...)");
                return sharedPreferences;
            }
        }
        if (this.$id != 2) {
            throw new AssertionError(this.$id);
        }
        SingletonComponent singletonComponent = this.component;
        SharedPreferences preferences = (SharedPreferences) singletonComponent.loginPrefsProvider.get();
        AppModule appModule = AppModule.INSTANCE;
        Intrinsics.h(preferences, "sharedPreferences");
        // The true flag sets how the interceptor treats this API's requests differently from the
        // main API, which uses false.
        TokenInterceptor tokenInterceptor = new TokenInterceptor(preferences, true);
        L6.b_2 httpLogInterceptor = new L6.b_2();
        httpLogInterceptor.b = 4;
        y6.x_2 httpClientBuilder = new y6.x_2();
        httpClientBuilder.c.add(tokenInterceptor);
        httpClientBuilder.c.add(httpLogInterceptor);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.h(timeUnit, "unit");
        httpClientBuilder.r = z6.b_2.b(timeUnit);
        httpClientBuilder.s = z6.b_2.b(timeUnit);
        y6.y_2 httpClient = new y6.y_2(httpClientBuilder);
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl("https://api.olamaps.io/places/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Object service = retrofit.create(GeolineApiService.class);
        Intrinsics.g(service, "create(...)");
        return (GeolineApiService) service;
    }
}
