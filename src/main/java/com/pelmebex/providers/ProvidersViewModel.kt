package com.pelmebex.providers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.source.MediaSource
import com.pelmebex.activities.utils.LocationUtils
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.session.domain.SessionRepository
import com.pelmebex.navigator.Navigator
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.settings.ui.CountrySettings
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * Holds what MangoThemeProviders hands to every Compose screen.
 */
@HiltViewModel
class ProvidersViewModel @Inject constructor(
    settingsRepository: SettingsRepository,
    val analyticsHelper: AnalyticsHelper,
    val featureSwitch: FeatureSwitch,
    val locationUtils: LocationUtils,
    val sessionRepository: SessionRepository,
    val navigator: Navigator,
    val mediaSourceFactory: MediaSource.Factory,
) : ViewModel() {

    /**
     * The loaded settings of the selected country. Until they are loaded (screens normally open
     * after the splash has loaded them) it holds the last loaded settings, or plain ones.
     */
    val countrySettings: StateFlow<Settings> = settingsRepository.settingsOrNull
        .filterNotNull()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            settingsRepository.allowingSettingsLoss ?: CountrySettings(),
        )
}
