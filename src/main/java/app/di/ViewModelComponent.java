/*
 * Per-view-model component that maps each Hilt view model's class name to a ViewModelProvider. The
 * eight providers share one switch in ViewModelProvider and are told apart by ids 0 to 7, in field
 * order. None of them is wrapped in DoubleCheck, so each lookup builds a new view model.
 * createApiService joins the two singleton Retrofit services into an ApiServiceImpl for the view
 * models that need one.
 */
package app.di;

import com.dorbedex.plus.network.ApiService;
import com.dorbedex.plus.network.ApiServiceImpl;
import com.dorbedex.plus.network.GeolineApiService;

import androidx.lifecycle.ViewModel;

import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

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
        int geofenceId = 0;
        // Ids must line up with the cases in ViewModelProvider.get: for example, id 4 reaches case
        // 4, which builds a ReportPdfViewModel. A changed id here builds the wrong class under a
        // map key.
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
     * The providers keyed by view model class name, as the view model factory looks them up.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Capacity 8 matches the eight entries. Each key is a fully qualified class name, so
        // renaming or moving a view model class means changing its key here.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(8)
                .put("com.dorbedex.plus.ui.viewmodels.GeofenceViewModel", (Provider) geofenceViewModelProvider)
                .put("com.dorbedex.plus.ui.viewmodels.GeolineViewModel", (Provider) geolineViewModelProvider)
                .put("com.dorbedex.plus.ui.viewmodels.LoginViewModel", (Provider) loginViewModelProvider)
                .put("com.dorbedex.plus.ui.viewmodels.MainViewModel", (Provider) mainViewModelProvider)
                .put("com.dorbedex.plus.ui.viewmodels.ReportPdfViewModel", (Provider) reportPdfViewModelProvider)
                .put("com.dorbedex.plus.ui.viewmodels.ReportViewModel", (Provider) reportViewModelProvider)
                .put("com.dorbedex.plus.ui.viewmodels.SettingViewModel", (Provider) settingViewModelProvider)
                .put("com.dorbedex.plus.ui.viewmodels.TokenViewModel", (Provider) tokenViewModelProvider)
                .build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
        // Empty, because none of the eight view models is registered for assisted creation.
        return Collections.emptyMap();
    }

    public static ApiServiceImpl createApiService(ViewModelComponent viewModelComponent) {
        SingletonComponent singletonComponent = viewModelComponent.component;
        // A new ApiServiceImpl on each call, but both services inside are the singletons held by
        // the DoubleCheck providers, so every view model goes through the same Retrofit clients.
        return new ApiServiceImpl((ApiService) singletonComponent.apiServiceProvider.get(),
                (GeolineApiService) singletonComponent.geolineApiServiceProvider.get());
    }
}
