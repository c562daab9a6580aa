package app.di;

import com.dorbedex.plus.network.ApiService;
import com.dorbedex.plus.network.ApiServiceImpl;
import com.dorbedex.plus.network.GeolineApiService;

/**
 * View model scope that holds one provider per view model, with ids matching the switch in
 * ViewModelProvider.
 */
public final class ViewModelComponent extends ViewModelComponentBase {
    public final SingletonComponent component;
    public final ViewModelProvider geofenceViewModelProvider;
    public final ViewModelProvider geolineViewModelProvider;
    public final ViewModelProvider loginViewModelProvider;
    public final ViewModelProvider mainViewModelProvider;
    public final ViewModelProvider reportPdfViewModelProvider;
    public final ViewModelProvider reportViewModelProvider;
    public final ViewModelProvider settingViewModelProvider;
    public final ViewModelProvider tokenViewModelProvider;

    public ViewModelComponent(SingletonComponent singletonComponent, ActivityComponent activityComponent) {
        this.component = singletonComponent;
        // These ids must stay in step with the case labels in ViewModelProvider.get.
        int geofenceId = 0;
        this.geofenceViewModelProvider = new ViewModelProvider(singletonComponent, this, geofenceId);
        this.geolineViewModelProvider = new ViewModelProvider(singletonComponent, this, 1);
        this.loginViewModelProvider = new ViewModelProvider(singletonComponent, this, 2);
        this.mainViewModelProvider = new ViewModelProvider(singletonComponent, this, 3);
        this.reportPdfViewModelProvider = new ViewModelProvider(singletonComponent, this, 4);
        this.reportViewModelProvider = new ViewModelProvider(singletonComponent, this, 5);
        this.settingViewModelProvider = new ViewModelProvider(singletonComponent, this, 6);
        this.tokenViewModelProvider = new ViewModelProvider(singletonComponent, this, 7);
    }

    /**
     * Builds a new wrapper on each call; the underlying API services are singleton-cached.
     */
    public static ApiServiceImpl createApiService(ViewModelComponent viewModelComponent) {
        SingletonComponent singletonComponent = viewModelComponent.component;
        return new ApiServiceImpl((ApiService) singletonComponent.apiServiceProvider.get(),
                (GeolineApiService) singletonComponent.geolineApiServiceProvider.get());
    }
}
