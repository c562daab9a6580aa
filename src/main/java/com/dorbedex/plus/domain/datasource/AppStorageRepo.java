package com.dorbedex.plus.domain.datasource;

import app.di.DelayPresets;
import app.di.LiveTrackMotion;
import app.di.MapType;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.NoSuchElementException;

public final class AppStorageRepo {
    private final SharedPreferences sharedPreferences;
    private final boolean isLogin;

    public AppStorageRepo(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
        // Read once at construction; later changes to the stored flag are not seen by this
        // instance.
        this.isLogin = sharedPreferences.getBoolean("isLogin", false);
    }

    public final boolean isLogin() {
        return this.isLogin;
    }

    public final void setUserAuthToken(String token) {
        this.sharedPreferences.edit().putString("user_auth_token", token).apply();
    }

    public final String getUserAuthToken() {
        // An empty string, not null, stands for no token.
        return this.sharedPreferences.getString("user_auth_token", "");
    }

    public final void setUserId(int id) {
        this.sharedPreferences.edit().putInt("user_id", id).apply();
    }

    public final int getUserId() {
        return this.sharedPreferences.getInt("user_id", 0);
    }

    public final void setClientId(int id) {
        this.sharedPreferences.edit().putInt("client_id", id).apply();
    }

    public final int getClientId() {
        return this.sharedPreferences.getInt("client_id", 0);
    }

    public final void setProfile(String profile) {
        this.sharedPreferences.edit().putString("profile_name", profile).apply();
    }

    public final String getProfile() {
        return this.sharedPreferences.getString("profile_name", "");
    }

    public final void setApiKey(String string) {
        this.sharedPreferences.edit().putString("api_key", string).apply();
    }

    public final String getApiKey() {
        return this.sharedPreferences.getString("api_key", "");
    }

    public final void setDefaultScreen(int id) {
        this.sharedPreferences.edit().putInt("default_screen", id).apply();
    }

    public final int getDefaultScreen() {
        return this.sharedPreferences.getInt("default_screen", 0);
    }

    public final void setButtonIndex(int index) {
        this.sharedPreferences.edit().putInt("button_index", index).apply();
    }

    public final int getButtonIndex() {
        return this.sharedPreferences.getInt("button_index", 0);
    }

    public final void setAlertType(int[] value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.sharedPreferences.edit().putString("alert", new Gson().toJson(value)).apply();
    }

    public final int[] getAlertType() {
        // With nothing stored, the default is the ten ids 0 through 9.
        Object fromJson = new Gson().fromJson(this.sharedPreferences.getString("alert", "[0,1,2,3,4,5,6,7,8,9]"), int[].class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        return (int[]) fromJson;
    }

    public final void setFcmToken(String fcm) {
        this.sharedPreferences.edit().putString("fcm_token", fcm).apply();
    }

    public final String getFcmToken() {
        // Unlike the other string getters, this defaults to null when no token has been saved.
        return this.sharedPreferences.getString("fcm_token", null);
    }

    public final boolean isVoiceNotificationEnabled() {
        return this.sharedPreferences.getBoolean("voice_notification", false);
    }

    public final void setVoiceNotificationEnabled(boolean value) {
        this.sharedPreferences.edit().putBoolean("voice_notification", value).apply();
    }

    public final boolean isNotificationEnabled() {
        // Notifications default to on and voice notifications to off.
        return this.sharedPreferences.getBoolean("notification", true);
    }

    public final void setNotificationEnabled(boolean value) {
        this.sharedPreferences.edit().putBoolean("notification", value).apply();
    }

    public final MapType getMapType() {
        // Stored by MapType.id, not ordinal, so reordering the enum keeps saved choices; an id
        // matching no value throws NoSuchElementException.
        int id = this.sharedPreferences.getInt("map_type", 1);
        for (MapType mapType : MapType.values()) {
            if (mapType.id == id) {
                return mapType;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    public final void setMapType(MapType mapType) {
        Intrinsics.checkNotNullParameter(mapType, "value");
        this.sharedPreferences.edit().putInt("map_type", mapType.id).apply();
    }

    public final LiveTrackMotion getLiveTrackMotion() {
        // Stored by ordinal, so reordering or removing LiveTrackMotion values changes or breaks
        // saved choices; an out-of-range stored index throws.
        return LiveTrackMotion.values()[this.sharedPreferences.getInt("live_track_motion", 0)];
    }

    public final void setLiveTrackMotion(LiveTrackMotion liveTrackMotion) {
        Intrinsics.checkNotNullParameter(liveTrackMotion, "value");
        this.sharedPreferences.edit().putInt("live_track_motion", liveTrackMotion.ordinal()).apply();
    }

    public final boolean getShowVehicleNumber() {
        return this.sharedPreferences.getBoolean("show_vehicle_number", true);
    }

    public final void setShowVehicleNumber(boolean showVehicleNumber) {
        this.sharedPreferences.edit().putBoolean("show_vehicle_number", showVehicleNumber).apply();
    }

    public final int getLanguage() {
        return this.sharedPreferences.getInt("language", 0);
    }

    public final void setLanguage(int language) {
        this.sharedPreferences.edit().putInt("language", language).apply();
    }

    public final long getRefreshRate() {
        SharedPreferences preferences = this.sharedPreferences;
        List delayPresets = DelayPresets.DELAY_PRESETS;
        // With nothing saved, the first delay preset is the default.
        return preferences.getLong("refresh_rate", ((Number) DelayPresets.DELAY_PRESETS.get(0)).longValue());
    }

    public final void setRefreshRate(long refreshRate) {
        this.sharedPreferences.edit().putLong("refresh_rate", refreshRate).apply();
    }

    /**
     * The map tab's refresh interval in seconds: the chosen refresh rate, which is stored in ms.
     */
    public final long getMapRefreshInterval() {
        return getRefreshRate() / 1000;
    }
}
