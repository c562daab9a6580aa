package com.dorbedex.plus.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.dorbedex.plus.domain.datasource.AppStorageRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The screens' access to the stored settings (user, language, map type, refresh rate, ...).
 */
class SettingViewModel(val appStorage: AppStorageRepo) : ViewModel() {
    /** Distances are shown in kilometres; no screen offers another unit. */
    val selectedUnit: StateFlow<String> = MutableStateFlow("km")
}
