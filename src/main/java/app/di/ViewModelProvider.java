/*
 * Creates one new view model per get call, picked by id 0 to 7 in the order ViewModelComponent
 * assigns them. Each case pulls its dependencies fresh from the components. The API service is an
 * ApiServiceImpl from ViewModelComponent.createApiService, and the login preferences come from the
 * singleton component, either directly or wrapped in a new AppStorageRepo.
 */
package app.di;

import android.content.SharedPreferences;

import com.dorbedex.plus.domain.datasource.AppStorageRepo;
import com.dorbedex.plus.ui.viewmodels.GeofenceViewModel;
import com.dorbedex.plus.ui.viewmodels.GeolineViewModel;
import com.dorbedex.plus.ui.viewmodels.LoginViewModel;
import com.dorbedex.plus.ui.viewmodels.MainViewModel;
import com.dorbedex.plus.ui.viewmodels.ReportPdfViewModel;
import com.dorbedex.plus.ui.viewmodels.ReportViewModel;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel;
import com.dorbedex.plus.ui.viewmodels.TokenViewModel;

public final class ViewModelProvider implements javax.inject.Provider {
    public final int $id;
    /**
     * The owning view-model component; component below is the same singleton component that this
     * one holds, so either path reaches the same preferences provider.
     */
    public final ViewModelComponent module;
    public final SingletonComponent component;

    public ViewModelProvider(SingletonComponent singletonComponent, ViewModelComponent viewModelComponent, int id) {
        this.component = singletonComponent;
        this.module = viewModelComponent;
        this.$id = id;
    }

    @Override
    public final Object get() {
        SingletonComponent singletonComponent = this.component;
        ViewModelComponent viewModelComponent = this.module;
        switch (this.$id) {
            case 0: {
                GeofenceViewModel geofenceViewModel = new GeofenceViewModel(ViewModelComponent.createApiService(viewModelComponent));
                return geofenceViewModel;
            }
            case 1: {
                // Argument order differs between constructors: Geoline and Login take the API
                // service first, while Main takes the preferences first.
                GeolineViewModel geolineViewModel = new GeolineViewModel(ViewModelComponent.createApiService(viewModelComponent),
                        (SharedPreferences) singletonComponent.loginPrefsProvider.get());
                return geolineViewModel;
            }
            case 2: {
                LoginViewModel loginViewModel = new LoginViewModel(ViewModelComponent.createApiService(viewModelComponent),
                        (SharedPreferences) singletonComponent.loginPrefsProvider.get());
                return loginViewModel;
            }
            case 3: {
                MainViewModel mainViewModel = new MainViewModel((SharedPreferences) singletonComponent.loginPrefsProvider.get(),
                        ViewModelComponent.createApiService(viewModelComponent));
                return mainViewModel;
            }
            case 4: {
                // Each ReportPdf or Setting view model gets its own AppStorageRepo, but every repo
                // reads and writes the same preferences object.
                ReportPdfViewModel reportPdfViewModel = new ReportPdfViewModel(ViewModelComponent.createApiService(viewModelComponent),
                        new AppStorageRepo((SharedPreferences) viewModelComponent.component.loginPrefsProvider.get()));
                return reportPdfViewModel;
            }
            case 5: {
                ReportViewModel reportViewModel = new ReportViewModel(ViewModelComponent.createApiService(viewModelComponent));
                return reportViewModel;
            }
            case 6: {
                // SettingViewModel takes storage only and no API service.
                SettingViewModel settingViewModel = new SettingViewModel(
                        new AppStorageRepo((SharedPreferences) viewModelComponent.component.loginPrefsProvider.get()));
                return settingViewModel;
            }
            case 7: {
                TokenViewModel tokenViewModel = new TokenViewModel(ViewModelComponent.createApiService(viewModelComponent));
                return tokenViewModel;
            }
        }
        // Reached for any id outside 0 to 7, since every matched case returns.
        throw new AssertionError(this.$id);
    }
}
