/*
 * Wraps Compose content in MangoTheme and supplies app-wide objects to it through composition
 * locals. The Activity version takes them from a ProvidersViewModel and collects country settings
 * as lifecycle-aware state, so LocalCountrySettings changes when that flow emits. The Fragment
 * version hands its model and content to its host activity's version. The preview version sets
 * only country settings, snackbar manager, analytics and screen info, so reading the four locals
 * declared below in a preview throws unless something else provides them.
 */
package com.pelmebex.providers

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.exoplayer.source.MediaSource
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.activities.utils.LocationUtils
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.analytics.ui.PreviewAnalyticsHelper
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.session.domain.SessionRepository
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.settings.ui.CountrySettings
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.snackbar.manager.PreviewSnackbarManager
import com.pelmebex.snackbar.manager.ui.BottomSnackbarProvider
import com.pelmebex.snackbar.manager.ui.LocalSnackManager
import com.pelmebex.ui.theme.MangoTheme
import com.pelmebex.ui.utils.LocalScreenInfo
import com.pelmebex.ui.utils.PreviewScreenInfo
import com.pelmebex.ui.utils.localScreenInfo

/**
 * Each default calls error, so reading one of these locals with no provider above it throws
 * IllegalStateException; being static, a changed value recomposes the whole provided subtree, not
 * only its readers.
 */
val LocalFeatureSwitch = staticCompositionLocalOf<FeatureSwitch> { error("FeatureSwitch not provided") }
val LocalLocationUtils = staticCompositionLocalOf<LocationUtils> { error("LocationUtils not provided") }
val LocalSessionRepository = staticCompositionLocalOf<SessionRepository> { error("SessionRepository not provided") }
val LocalMediaSourceFactory = staticCompositionLocalOf<MediaSource.Factory> { error("MediaSource.Factory not provided") }

@Composable
fun Activity.MangoThemeProviders(
    model: ProvidersViewModel = hiltViewModel(),
    content: @Composable () -> Unit,
) {
    MangoTheme {
        // Collection pauses while the lifecycle is below STARTED, so the country value may lag
        // until the screen is started again.
        val countrySettingsState = model.countrySettings.collectAsStateWithLifecycle()

        CompositionLocalProvider(
            LocalScreenInfo provides localScreenInfo(),
            LocalMangoAnalytics provides model.analyticsHelper,
            LocalCountrySettings provides countrySettingsState.value,
            LocalFeatureSwitch provides model.featureSwitch,
            LocalLocationUtils provides model.locationUtils,
            LocalSessionRepository provides model.sessionRepository,
            LocalNavigator provides model.navigator,
            LocalMediaSourceFactory provides model.mediaSourceFactory
        ) {
            // The bottom snackbar is turned off only when the receiver is a HomeActivity.
            BottomSnackbarProvider(shouldShow = this !is HomeActivity) {
                content()
            }
        }
    }
}

@Composable
fun Fragment.MangoThemeProviders(
    model: ProvidersViewModel = hiltViewModel(),
    content: @Composable () -> Unit,
) {
    // requireActivity throws IllegalStateException if the fragment is not attached to an activity.
    requireActivity().MangoThemeProviders(
        model = model,
        content = content,
    )
}

@Composable
fun MangoThemePreviewProviders(
    content: @Composable () -> Unit,
) {
    MangoTheme {
        CompositionLocalProvider(
            LocalCountrySettings provides CountrySettings(),
            LocalSnackManager provides PreviewSnackbarManager,
            LocalMangoAnalytics provides PreviewAnalyticsHelper,
            LocalScreenInfo provides PreviewScreenInfo()
        ) {
            content()
        }
    }
}
