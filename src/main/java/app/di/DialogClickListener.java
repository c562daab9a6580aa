/*
 * A single dialog-button handler whose id decides both the action and how the target object is
 * cast. Id 0 treats the target as an Activity and opens the system app-details settings screen for
 * this package. Id 1 treats it as a LanguageActivity, saves the chosen language, applies its
 * locale and restarts at SplashActivity. Id 2 treats it as a LoginFragment and opens the app's
 * notification settings, and any other id finishes the activity held by an ActivityHolder.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

import com.dorbedex.plus.ui.activity.LanguageActivity;
import com.dorbedex.plus.ui.activity.SplashActivity;
import com.dorbedex.plus.ui.fragment.LoginFragment;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel;

import java.util.Locale;

import dialog.ActivityHolder;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int $id;
    public final Object $this_showSettingsDialog;

    public DialogClickListener(int id, Object target) {
        this.$id = id;
        this.$this_showSettingsDialog = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object activity = this.$this_showSettingsDialog;
        switch (this.$id) {
            case 0: {
                // Request code for startActivityForResult, returned to the activity's result
                // handler.
                int resultCode = 101;
                Activity this_showSettingsDialog = (Activity) activity;
                Intrinsics.checkNotNullParameter(this_showSettingsDialog, "$this_showSettingsDialog");
                dialogInterface.cancel();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                String text = "package";
                // Builds a package: URI carrying this app's package name, so the settings screen
                // opens on this app.
                Uri uri = Uri.fromParts(text, this_showSettingsDialog.getPackageName(), null);
                Intrinsics.checkNotNullExpressionValue(uri, "fromParts(...)");
                intent.setData(uri);
                this_showSettingsDialog.startActivityForResult(intent, resultCode);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Lazy viewModelLazy = ((LanguageActivity) activity).settingViewModelLazy;
                int selectedIndex = ((LanguageActivity) activity).selectedIndex;
                ((SettingViewModel) viewModelLazy.getValue()).getAppStorage().setLanguage(selectedIndex);
                // The saved value is read back and published in the static selectedLanguage, so
                // other code sees what storage actually holds.
                int language = ((SettingViewModel) viewModelLazy.getValue()).getAppStorage().getLanguage();
                LanguageActivity.selectedLanguage = language;
                // selectedIndex must be a valid position in Language.values(), otherwise the
                // lookup throws ArrayIndexOutOfBoundsException. The code at that position names
                // the locale.
                String str = Language.values()[((LanguageActivity) activity).selectedIndex].code;
                Resources resources = ((LanguageActivity) activity).getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                Configuration configuration = resources.getConfiguration();
                Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
                Locale locale = new Locale(str);
                // Both the JVM default locale and the resources configuration are changed before
                // the restart, so the new activities load their strings in the chosen language.
                Locale.setDefault(locale);
                configuration.setLocale(locale);
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                // finishAffinity after starting SplashActivity closes this activity and those
                // below it in the task, so the app restarts from the splash screen.
                Intent intent = new Intent((LanguageActivity) activity, SplashActivity.class);
                ((LanguageActivity) activity).startActivity(intent);
                ((LanguageActivity) activity).finishAffinity();
                break;
            }
            case 2: {
                LoginFragment fragment = (LoginFragment) activity;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                Context context = fragment.requireActivity();
                // The notification settings screen reads the target package from this extra.
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                fragment.startActivity(intent);
                dialogInterface.dismiss();
                break;
            }
            // Fallback for any id other than 0, 1 or 2.
            default: {
                ((ActivityHolder) activity).activity.finish();
            }
        }
    }
}
