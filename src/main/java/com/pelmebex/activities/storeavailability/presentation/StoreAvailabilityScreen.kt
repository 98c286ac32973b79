/*
 * Shows where a product is in stock, as a Compose screen. The route collects the view model's
 * state only while the lifecycle is active, reloads stores on every resume and passes view model
 * methods as callbacks to a stateless screen. The screen shows an optional search box and picks
 * the body from the results state: a store list, an info message, a location prompt or an error
 * fallback, with a loader drawn on top while loading. Store rows expand one at a time and show
 * distances in kilometres for the country locale. The location prompt returns from system
 * settings, may request location permissions, and then retries through the same load callback.
 */
package com.pelmebex.activities.storeavailability.presentation

import android.Manifest
import android.content.ActivityNotFoundException
import android.icu.number.NumberFormatter
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.icu.util.ULocale
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.activities.shoplocator.domain.model.ShopInfo
import com.pelmebex.activities.storeavailability.presentation.components.ShopDetail
import com.pelmebex.activities.storeavailability.presentation.components.ShopInfo
import com.pelmebex.activities.utils.LocationUtils
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.core.util.MapUtils
import com.pelmebex.core.util.PhoneUtils
import com.pelmebex.core.util.buildDetailsSettingsIntent
import com.pelmebex.core.util.compose.OnLifecycleEvent
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.navigator.Navigator
import com.pelmebex.providers.LocalLocationUtils
import com.pelmebex.settings.domain.getULocale
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.settings.ui.getLocale
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.search.SearchBox
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.foundation.message.SecondaryContextualMessage
import com.pelmebex.ui.foundation.message.SecondaryContextualMessageLevel
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.text.TextSpec
import timber.log.Timber

/**
 * Wires the view model to the screen, so the screen itself holds no view model reference and can
 * be driven with any state and callbacks.
 */
@Composable
fun StoreAvailabilityRoute(
    model: StoreAvailabilityViewModel = hiltViewModel()
) {
    // Collection stops below the started state, so no state updates are drawn while the screen is
    // in the background.
    val state: StoreAvailabilityUiState by model.state.collectAsStateWithLifecycle()
    val navigator: Navigator = LocalNavigator.current

    // Only ON_RESUME triggers work, so the first display and every return from another screen or
    // activity both reload the stores.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Reload stores every time the screen is resumed
                model.loadStores()
            }
            else -> Unit
        }
    }

    TrackScreenView("store_availability", "store_availability")
    // Search and retry share loadStores. Typing only updates the query, so no load runs until the
    // user submits or retries.
    StoreAvailabilityScreen(
        state = state,
        onQueryChange = model::updateQuery,
        onClearText = model::clearQuery,
        onSearch = model::loadStores,
        onRetry = model::loadStores,
        navigationAction = navigator::goBack
    )
}

/**
 * Every value comes from the state argument, so the whole screen redraws from a new state object
 * and holds no state of its own.
 */
@Composable
fun StoreAvailabilityScreen(
    state: StoreAvailabilityUiState,
    onQueryChange: (String) -> Unit,
    onClearText: () -> Unit,
    onSearch: () -> Unit,
    onRetry: () -> Unit,
    navigationAction: () -> Unit,
) {
    val query = state.query
    val autofocus = state.autofocus
    val showSearchBox = state.showSearchBox
    val resultsState = state.resultsState

    val focusManager = LocalFocusManager.current
    // Read on each recomposition and not observed, so the placeholder below changes only when
    // something else recomposes the screen.
    val locationUtils: LocationUtils = LocalLocationUtils.current

    // Keyed on autofocus, so this runs on first composition and again whenever the flag changes.
    // When the flag is false, focus is dropped, which also hides the keyboard.
    LaunchedEffect(key1 = autofocus) {
        if (!autofocus) {
            focusManager.clearFocus()
        }
    }

    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            Topbar(
                title = state.productName,
                subtitle = stringResource(R.string.product_itemReference_text, state.productId),
                navigationIcon = R.drawable.ic_close_m,
                navigationDescription = stringResource(R.string.accessibility_close_button),
                navigationAction = navigationAction
            )
        }
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (showSearchBox) {
                // Submitting ignores blank or whitespace-only queries. For others, focus is
                // cleared first and the search runs afterwards through also.
                SearchBox(
                    autoFocus = autofocus,
                    placeHolder = stringResource(
                        if (locationUtils.isLocationEnabled()) {
                            R.string.storeFinder_searchBox_userLocated_text
                        } else {
                            R.string.storeFinder_searchBox_placeholder
                        }
                    ),
                    modifier = Modifier.testTag("storeAvailability:searchbox"),
                    inputText = query,
                    onValueChange = onQueryChange,
                    onCloseClick = onClearText,
                    onSearchClick = { if (query.isNotBlank()) focusManager.clearFocus().also { onSearch() } }
                )
            }
            Box(contentAlignment = Alignment.TopStart) {
                // The when must cover every state. A null results state means no search has
                // produced a result yet.
                when (resultsState) {
                    is ResultsState.Success -> StoresStockContent(
                        list = resultsState.stores,
                        modifier = Modifier.padding(top = 24.dp)
                    )

                    ResultsState.NoStock -> NoStockContent()

                    ResultsState.SearchNotFound -> SearchNotFoundContent()

                    // The prompt retries through onRetry once the user comes back from settings or
                    // answers the permission request.
                    ResultsState.LocationDisabled -> LocationDisabledContent(
                        modifier = Modifier
                            .wrapContentSize(Alignment.Center)
                            .padding(start = 8.dp, top = 120.dp, end = 8.dp)
                            .testTag("storeAvailability:settings"),
                        onClick = onRetry,
                    )

                    ResultsState.Error -> EmptyState(
                        modifier = Modifier
                            .fillMaxSize()
                            .wrapContentSize(Alignment.Center)
                            .testTag("storeAvailability:fallback"),
                        onButtonClick = onRetry,
                    )

                    // Nothing is drawn under the loader while loading. With the GPS provider off,
                    // or before the first search, only the (focused) search box is shown.
                    ResultsState.Loading, ResultsState.GpsProviderDisabled, null -> Unit
                }
                // Declared after the content inside the Box, so the loader is drawn above it. It
                // is visible only in the Loading state.
                FullScreenAnimatedLoader(visible = resultsState == ResultsState.Loading)
            }
        }
    }
}

/**
 * Lists stores with a divider after each row and one radius note at the end. At most one row is
 * expanded at a time.
 */
@Composable
private fun StoresStockContent(
    modifier: Modifier = Modifier,
    list: List<ShopInfo>,
) {
    val context = LocalContext.current
    // A value of -1 means no row is expanded. The choice is kept across recompositions and stored
    // by position rather than by store, so a reloaded list keeps the same position expanded.
    val expandedItemIndex = remember { mutableIntStateOf(-1) }
    LazyColumn(
        contentPadding = PaddingValues(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = modifier.testTag("storeAvailability:content")
    ) {
        itemsIndexed(list) { index, store: ShopInfo ->
            val address = store.address
            val city = store.city
            val sizes = store.sizes
            val postalCode = store.postalCode
            val countrySettings = LocalCountrySettings.current
            // Distance formatting uses the locale derived from the country settings id, not the
            // device locale.
            val distance = store.formatDistance(countrySettings.id.getLocale().getULocale())
            val shoppingCenter = store.shoppingCenter
            val isExpanded = index == expandedItemIndex.intValue

            // The toggle works like this: with row 2 expanded, tapping row 2 sets -1 and collapses
            // it, while tapping row 3 sets 3 and collapses row 2.
            ShopInfo(
                modifier = Modifier.testTag("storeInfo:$index"),
                address = address,
                services = sizes,
                city = city,
                postalCode = postalCode,
                distance = distance,
                storeName = shoppingCenter,
                isExpanded = isExpanded,
                onExpandedChange = {
                    expandedItemIndex.intValue = if (index == expandedItemIndex.intValue) -1 else index
                },
            ) {
                // The detail body appears under the row header and offers call and map actions for
                // this store.
                ShopDetail(
                    collections = store.collections,
                    timeSchedule = store.timeSchedule,
                    modifier = Modifier
                        .padding(top = 16.dp),
                    callAction = {
                        if (store.telephone.isNullOrBlank()) {
                            // A missing or blank phone number is only logged, and the user gets no
                            // feedback.
                            Timber.w("Couldn't launch phone dialer, store ${store.address} has no phone")
                        } else {
                            PhoneUtils.openPhoneDialerScreen(context, store.telephone)
                        }
                    },
                    mapAction = { MapUtils.openLocationOnMap(context, store.mapPosition, store.address) }
                )
            }
            // A divider follows every row, including the last one before the radius note.
            Divider(
                modifier = Modifier.padding(top = 16.dp),
                color = border.subtle,
                thickness = 1.dp
            )
        }

        // Added once after all store rows, so it scrolls with the list.
        item { ResultsRadioMessage() }
    }
}

/**
 * Flow for the button: open the settings screen. On return, retry at once if location is now
 * enabled. Otherwise request fine and coarse location permissions and retry after the user
 * answers.
 */
@Composable
private fun LocationDisabledContent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    val locationUtils = LocalLocationUtils.current
    // The grant results are ignored. The retry runs whether the permissions were granted or
    // denied, and the reload decides which state follows.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onClick()
    }
    // The activity result code is ignored. Only a fresh isLocationEnabled check decides between
    // retrying and asking for permissions.
    val locationSettingsLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
        if (!locationUtils.isLocationEnabled()) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                )
            )
        } else {
            // Location enabled try again looking for stores
            onClick()
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.storeFinder_emptyState_location_title),
            textSpec = TextSpec.Uppercase.L,
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(id = R.string.storeFinder_emptyState_location_body),
            textAlign = TextAlign.Center,
            textSpec = TextSpec.Body.M,
        )
        SecondaryButton(
            modifier = Modifier
                .padding(top = 16.dp)
                .testTag("storeAvailability:settingsButton"),
            text = stringResource(id = R.string.storeFinder_emptyState_location_button),
            onClick = {
                try {
                    // If no activity can handle the intent, the failure is only logged at debug
                    // level. No retry or message follows, and the prompt stays on screen.
                    locationSettingsLauncher.launch(context.buildDetailsSettingsIntent())
                } catch (notFound: ActivityNotFoundException) {
                    Timber.d("Can't open settings!")
                }
            }
        )
    }
}

/**
 * Info message for a query that matched no stores.
 */
@Composable
private fun SearchNotFoundContent(modifier: Modifier = Modifier) {
    Spacer(modifier = Modifier.height(16.dp))

    SecondaryContextualMessage(
        modifier = modifier.testTag("storeAvailability:emptyResults"),
        type = SecondaryContextualMessageLevel.Info,
        text = stringResource(R.string.storeFinder_searchBox_errormessage)
    )
}

/**
 * Footer note for the stock list, shown even when the list is empty.
 */
@Composable
private fun ResultsRadioMessage(
    modifier: Modifier = Modifier,
) {
    SecondaryContextualMessage(
        modifier = modifier.testTag("storeAvailability:resultsRadioMessage"),
        type = SecondaryContextualMessageLevel.Info,
        text = stringResource(R.string.storeLocator_storeAvailability_radius_text)
    )
}

/**
 * Info message for the NoStock state, with the fixed text shown under the search box.
 */
@Composable
private fun NoStockContent(modifier: Modifier = Modifier) {
    Spacer(modifier = Modifier.height(16.dp))

    SecondaryContextualMessage(
        modifier = modifier.testTag("storeAvailability:stockMessage"),
        type = SecondaryContextualMessageLevel.Info,
        text = stringResource(R.string.storeLocator_storeAvailability_noStock_text)
    )
}

/**
 * The store's distance is taken to be kilometres, with no unit conversion, and is formatted with
 * the given locale.
 */
private fun ShopInfo.formatDistance(uLocale: ULocale): String {
    // The NumberFormatter API exists only from API 30 (R). Older versions fall back to
    // MeasureFormat with NUMERIC width, so the text can differ between OS versions for the same
    // locale.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val formatter =
            NumberFormatter.withLocale(uLocale).unit(MeasureUnit.KILOMETER)
        formatter.format(Measure(distance, MeasureUnit.KILOMETER))
            .toString()
    } else {
        MeasureFormat
            .getInstance(uLocale, MeasureFormat.FormatWidth.NUMERIC)
            .format(Measure(distance, MeasureUnit.KILOMETER))
    }
}
