/*
 * Settings screen whose four controls read and write AppStorageRepo through
 * SettingViewModel.appStorage. onCreate sets each control from the stored value before it attaches
 * that control's listener, so the initial state writes nothing back. The Hilt component manager
 * and view model factory are wired here, so the view model comes from Hilt's activity factory
 * wrapped around the default one.
 */
package com.dorbedex.plus.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import app.di.DelayPresets
import app.di.MapType
import com.dorbedex.plus.R
import com.dorbedex.plus.ui.viewmodels.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import enums.LiveTrackMotion

/**
 * The live-view settings that the live-track screen reads: how the vehicle marker moves (smooth or
 * jump), how often the map refreshes, the map type and whether vehicle numbers show on the map.
 * Each choice is stored at once in AppStorageRepo. Started from LiveTrackActivity with the
 * LiveBundles.KEY_DATA bundle ("deviceID"); the settings themselves are the app's, not one vehicle's.
 */
@AndroidEntryPoint
class DashBoardSetting : AppCompatActivity(), dagger.hilt.internal.GeneratedComponentManager<Any> {

    private val componentManager by lazy { dagger.hilt.android.internal.managers.ActivityComponentManager(this) }

    /** This screen's Hilt activity component, created on first use. */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Hilt's activity factory wraps the default one, so viewModels below gets a SettingViewModel
     * with its injected dependencies.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    private val settingViewModel by viewModels<SettingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dash_board_setting)
        val appStorage = settingViewModel.appStorage

        val toolbar = findViewById<View>(R.id.toolbar)
        // The title and back button are looked up inside the toolbar view, not in the whole
        // screen.
        toolbar.findViewById<TextView>(R.id.tvTitle).setText(R.string.live_view_settings)
        toolbar.findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }

        val motionGroup = findViewById<RadioGroup>(R.id.motionGroup)
        // Any stored motion other than JUMP checks the smooth button.
        motionGroup.check(
            if (appStorage.liveTrackMotion == LiveTrackMotion.JUMP) R.id.motionJump else R.id.motionSmooth
        )
        motionGroup.setOnCheckedChangeListener { _, checkedId ->
            appStorage.liveTrackMotion =
                if (checkedId == R.id.motionJump) LiveTrackMotion.JUMP else LiveTrackMotion.SMOOTH
        }

        // One button per delay preset; its id is the preset's index.
        val refreshGroup = findViewById<RadioGroup>(R.id.refreshGroup)
        // Presets are read as Numbers and widened to Long so that they compare with refreshRate.
        val presets = DelayPresets.DELAY_PRESETS.map { (it as Number).toLong() }
        presets.forEachIndexed { index, delay ->
            val button = RadioButton(this)
            // Ids are index + 1, so every id is above zero; for example, the third preset gets id
            // 3, and the listener maps it back to presets[2].
            button.id = index + 1
            // The delay is divided by 1000 with integer division, so 5000 shows as 5 and 1500
            // shows as 1.
            button.text = getString(R.string.refresh_seconds, (delay / 1000).toInt())
            refreshGroup.addView(button)
            // When no preset equals the stored rate, no button starts checked.
            if (delay == appStorage.refreshRate) refreshGroup.check(button.id)
        }
        // A cleared group reports -1, which the checkedId > 0 test ignores.
        refreshGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId > 0) appStorage.refreshRate = presets[checkedId - 1]
        }

        val mapTypeButtons = mapOf(
            MapType.NORMAL to R.id.mapTypeNormal,
            MapType.SATELLITE to R.id.mapTypeSatellite,
            MapType.TERRAIN to R.id.mapTypeTerrain,
        )
        val mapTypeGroup = findViewById<RadioGroup>(R.id.mapTypeGroup)
        // getValue throws NoSuchElementException if the stored map type is not one of the three
        // keys.
        mapTypeGroup.check(mapTypeButtons.getValue(appStorage.mapType))
        // Reverse lookup from the checked id to its map type; an id that is not in the map changes
        // nothing.
        mapTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            mapTypeButtons.entries.firstOrNull { it.value == checkedId }?.let { appStorage.mapType = it.key }
        }

        val vehicleNumberSwitch = findViewById<SwitchCompat>(R.id.vehicleNumberSwitch)
        // Set before the listener is attached, so this initial state is not written back.
        vehicleNumberSwitch.isChecked = appStorage.showVehicleNumber
        vehicleNumberSwitch.setOnCheckedChangeListener { _, isChecked ->
            appStorage.showVehicleNumber = isChecked
        }
    }
}
