/*
 * Zero-argument callback bound to a VehicleDashboardFragment. Mode 0 returns the refresh rate from
 * the setting view model's app storage, mode 1 shows the dashboard's loader and any other mode
 * hides it.
 */
package app.ui.account;

import app.support.ViewUtils;

import dashboard.DashboardscreenBinding;

import com.dorbedex.plus.ui.viewmodels.SettingViewModel;
import com.github.ybq.android.spinkit.SpinKitView;

public final class LoaderToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final VehicleDashboardFragment owner;

    public LoaderToggleAction(VehicleDashboardFragment owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Reading settingViewModelLazy.getValue() creates the view model on first use, and
                // unlike the other modes this branch returns a value rather than Unit.
                return ((SettingViewModel) owner.settingViewModelLazy.getValue()).getAppStorage().getRefreshRate();
            case 1:
                    // The binding must already be set, or an uninitialized-property exception is
                    // thrown before the loader is touched; this holds for both toggle modes.
                    DashboardscreenBinding dashboardscreenBinding = owner.binding;
                    if (dashboardscreenBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SpinKitView spinKitView = (SpinKitView) dashboardscreenBinding.loader;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinKitView, "loader");
                    ViewUtils.show(spinKitView);
                    return kotlin.Unit.INSTANCE;
            default: {
                DashboardscreenBinding dashboardscreenBinding2 = owner.binding;
                if (dashboardscreenBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SpinKitView spinKitView2 = (SpinKitView) dashboardscreenBinding2.loader;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinKitView2, "loader");
                // Show and hide are paired in DashboardResultHandler mode 2, which passes modes 1
                // and 2 as two callbacks.
                ViewUtils.hide(spinKitView2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
