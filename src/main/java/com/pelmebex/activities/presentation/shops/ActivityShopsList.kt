/*
 * Lists shops around the device's position or around a typed address, and lets the user open a
 * shop on a map or phone it. On create it registers the shared result handler with the navigator
 * and, outside Korea, either asks Play services to change location settings or explains the need
 * for location permission and requests it. A granted permission leads to doSearchShops, and an IME
 * search leads to doSearchShopsFromAddress. Both call GetNearbyShopsUseCase, store the converted
 * shops in mModelShops and call updateView, or show a no-locations alert on failure. mModelShops
 * stays as shared state for the map view, and the result handler added in onCreate is removed
 * again in onDestroy.
 */
package com.pelmebex.activities.presentation.shops

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.pelmebex.activities.R
import com.pelmebex.activities.data.remote.model.ModelShop
import com.pelmebex.activities.databinding.ActivityShopsBinding
import com.pelmebex.activities.inspiration.shops.StoreDestinationsFactory
import com.pelmebex.activities.presentation.activities.toOlderModelShop
import com.pelmebex.activities.presentation.adapters.ShopsAdapter
import com.pelmebex.activities.shoplocator.domain.usecase.GetNearbyShopsUseCase
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.activities.utils.LocationUtils
import com.pelmebex.activities.utils.PermissionStats
import com.pelmebex.activities.utils.analytic.PermissionAnalytics
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.location.data.GeocodingProvider
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.DialogDestinations
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.navigator.standardResultHandler
import com.pelmebex.core.util.JvmLambda
import com.pelmebex.core.util.PhoneUtils
import com.pelmebex.core.util.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the shops near the current location or near a searched address in an expandable list
 */
@AndroidEntryPoint
class ActivityShopsList : Hilt_ActivityShopsList() {

    @Inject
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    @Inject
    lateinit var featureSwitch: FeatureSwitch

    @Inject
    lateinit var getNearbyShopsUseCase: GetNearbyShopsUseCase

    @Inject
    lateinit var shopsAnalytics: ShopsAnalytics

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    @Inject
    lateinit var dialogDestinations: DialogDestinations

    @Inject
    lateinit var locationUtils: LocationUtils

    /**
     * dagger.Lazy delays creating the geocoding provider until get() runs on the first address
     * search.
     */
    @Inject
    lateinit var geocodingProviderLazy: dagger.Lazy<GeocodingProvider>

    @Inject
    lateinit var permissionAnalyticsProvider: Provider<PermissionAnalytics>

    @Inject
    lateinit var permissionStatsProvider: Provider<PermissionStats>

    /**
     * Starts empty and is replaced as a whole after each successful search. changeMapView and
     * updateView read it.
     */
    private var mModelShops: List<ModelShop> = emptyList()
    /**
     * Keeps the shop between showing the call dialog and receiving its answer, because the result
     * lambda reads this field only when the answer arrives.
     */
    private var mModelShopToCall: ModelShop? = null
    /**
     * Assigned only in updateView when there are shops. The group listeners read it, and groups
     * exist only after that assignment.
     */
    private lateinit var mAdapter: ShopsAdapter
    private lateinit var binding: ActivityShopsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // resultsHandler is already initialized here because property initializers run at
        // construction, before onCreate. Registering it lets dialog answers reach the handlers
        // added in showDialogCall.
        getNavigator(this).responsesManager().addCallback(resultsHandler)
        binding = ActivityShopsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // In Korea the whole location flow is skipped, so the screen only shows results after an
        // address search.
        if (!isKorea) {
            if (!locationUtils.isGpsProviderEnabled) {
                // Built only for the settings check: high accuracy, a 30000 ms interval and a 5000
                // ms fastest interval. setAlwaysShow asks Play services to show its dialog.
                val locationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(30000)
                    .setFastestInterval(5000)
                val builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                    .setAlwaysShow(true)
                val task = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
                // Only a failed check whose ApiException carries RESOLUTION_REQUIRED starts the
                // resolution. Its answer comes back in onActivityResult under
                // REQUEST_CODE_LOCATION, and other outcomes do nothing here.
                task.addOnCompleteListener { task1 ->
                    try {
                        if (!task1.isSuccessful) {
                            val exception = task1.exception
                            if (exception is ApiException &&
                                exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED
                            ) {
                                (exception as ResolvableApiException)
                                    .startResolutionForResult(this@ActivityShopsList, REQUEST_CODE_LOCATION)
                            }
                        }
                    } catch (ex: java.lang.Exception) {
                        // Any exception thrown while inspecting or resolving the failure, such as
                        // from the cast, shows a generic permission error alert instead.
                        destinationsToDialog {
                            createAlertDialogDestination(R.string.common_androidPermissionsError1)
                        }
                    }
                }
            } else {
                // When the GPS provider is enabled, the spinner is hidden, this message is shown,
                // and the dialog's OK button is the only route from here to the permission
                // request.
                binding.shopsEmpty.visibility = View.VISIBLE
                binding.shopsEmpty.text = getStringResource(R.string.shops_alertLocationNotEnabledAndroid)
                binding.progressBar.visibility = View.GONE
                AlertDialog.Builder(this)
                    .setTitle(textFormatter.getString(R.string.common_androidPermissionsLocalizacionTitulo))
                    .setMessage(textFormatter.getString(R.string.common_androidPermissionsLocalizacionContent))
                    .setPositiveButton(textFormatter.getString(R.string.common_ok)
                    ) { _, _ -> askForLocationPermission() }
                    .show()
            }
        }
        // Uppercasing with Locale.ROOT makes the title independent of the device language, so
        // Turkish dotted and dotless i do not change the result.
        title = getStringResource(R.string.shops_title).uppercase(Locale.ROOT)
        fillViews()
        initListeners()
    }

    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, as the Activity Result API requires.
     */
    private val locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()) { gotPermissions ->
            when {
                // Fine and coarse location each start the same search. The fine check comes first,
                // so a grant of both still searches only once.
                gotPermissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                    doSearchShops()
                    shopsAnalytics.onPermissionGranted()
                }
                gotPermissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                    doSearchShops()
                    shopsAnalytics.onPermissionGranted()
                }
                else -> {
                    // Reached only when neither permission was granted.
                    shopsAnalytics.onPermissionDenied()
                    setNoPermissionNoShops()
                }
            }
        }

    private fun askForLocationPermission() {
        locationPermissionRequest.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION))
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (!isKorea) {
            // The map shortcut is a text view in the toolbar layout, not a menu item, and it is
            // hidden in Korea.
            showMapOnToolbar()
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun showMapOnToolbar() {
        val toolbarMenuOption = findViewById<TextView>(R.id.toolbar_menu_option)
        toolbarMenuOption.text = BaseUtils.capitalize(getStringResource(R.string.shops_map))
        toolbarMenuOption.setOnClickListener(mMapClickListener)
        toolbarMenuOption.visibility = View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu item is a second path to the same map screen.
        if (item.itemId == R.id.menu_shop_map) {
            changeMapView()
        }
        return super.onOptionsItemSelected(item)
    }

    private val mMapClickListener = View.OnClickListener { changeMapView() }

    /**
     * A missing repository or missing blocking settings count as not Korea.
     */
    private val isKorea: Boolean
        get() = getSettingsRepository()?.blocking?.isKorea ?: false

    private fun setNoPermissionNoShops() {
        binding.shopsListView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.shopsEmpty.visibility = View.VISIBLE
        // The GPS provider is checked first, then general location. If both checks pass, the text
        // keeps whatever was set earlier, for example the no-results text from fillViews.
        when {
            !locationUtils.isGpsProviderEnabled -> {
                binding.shopsEmpty.text = getStringResource(R.string.shops_alertLocationNotEnabledAndroid)
            }
            !locationUtils.isLocationEnabled(true) -> {
                binding.shopsEmpty.text = getStringResource(R.string.common_androidPermissionsError2)
            }
        }
    }

    private fun fillViews() {
        binding.shopEdittextSearch.hint = getStringResource(R.string.shops_placeholder)
        binding.shopsEmpty.text = getStringResource(R.string.shops_alertNoResultsFound)
        binding.shopsEmpty.visibility = View.GONE
        // AllCaps uppercases typed text, so the geocoder receives uppercase addresses.
        binding.shopEdittextSearch.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        showCovid19MessageIfNecessary(featureSwitch.isShopsClosedCovid19, featureSwitch.isShopsPartialClosedCovid19)
    }

    private fun showCovid19MessageIfNecessary(isShopsClosedCovid19: Boolean, isShopsPartialClosedCovid19: Boolean) {
        // Full closure wins over partial closure: when both switches are true, the closed-stores
        // text is shown.
        if (isShopsClosedCovid19 || isShopsPartialClosedCovid19) {
            val messageResourceId = if (isShopsClosedCovid19) R.string.shops_generalClosedStoresText
            else R.string.shops_general_parcialClosedStores_text
            binding.shopsTvShopsClosed.text = getStringResource(messageResourceId)
            binding.shopsTvShopsClosed.visibility = View.VISIBLE
        }
    }

    private fun initListeners() {
        setExpandableListeners()
        setEditTextSearchListeners()
        binding.shopsButtonDelete.setOnClickListener { binding.shopEdittextSearch.setText("") }
    }

    private fun setEditTextSearchListeners() {
        // Returning true consumes every editor action. Only the search action with non-empty text
        // starts a geocoded search.
        binding.shopEdittextSearch.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            when {
                actionId == EditorInfo.IME_ACTION_SEARCH -> {
                    val textToSearch: String = binding.shopEdittextSearch.text.toString()
                    if (textToSearch.isNotEmpty()) {
                        binding.shopEdittextSearch.hideKeyboard()
                        binding.progressBar.visibility = View.VISIBLE
                        binding.shopsEmpty.visibility = View.GONE
                        doSearchShopsFromAddress(textToSearch)
                    }
                }
            }
            true
        }
        binding.shopEdittextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The delete button appears only while the field has text and hides again after it is
            // cleared.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.shopsButtonDelete.visibility =
                    if (s.isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun setExpandableListeners() {
        // The call dialog opens only for call groups on devices with telephony. Returning false
        // lets the list still expand or collapse the clicked group.
        binding.shopsListView.setOnGroupClickListener { _, _, groupPosition: Int, _ ->
            if (mAdapter.isCall(groupPosition)) {
                if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                    val modelShop = mAdapter.getGroup(groupPosition)
                    showDialogCall(modelShop)
                }
            }
            false
        }
        binding.shopsListView.setOnGroupExpandListener(object : ExpandableListView.OnGroupExpandListener {
            // Lives in the listener, so it survives adapter rebuilds. Example: expanding map group
            // 1 and then map group 3 collapses group 1 and sets posExpanded to 3. Non-map groups
            // are neither tracked nor collapsed.
            var posExpanded = -1
            override fun onGroupExpand(groupPosition: Int) {
                if (mAdapter.isMap(groupPosition)) {
                    if (posExpanded > -1 && posExpanded != groupPosition) {
                        binding.shopsListView.collapseGroup(posExpanded)
                    }
                    posExpanded = groupPosition
                    mAdapter.setLastPosExpanded(posExpanded)
                }
            }
        })
    }

    private fun doSearchShops() {
        binding.progressBar.visibility = View.VISIBLE
        // The success check below relies on short-circuit ||. A null location skips launch and
        // shows the alert. Otherwise launch starts the search and returns a non-null Job, so the
        // == null test is false and no alert comes from there.
        fusedLocationProviderClient.getCurrentLocation(
            LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY,
            object : CancellationToken() {
                // This token never reports cancellation and hands back a fresh, unrelated token,
                // so nothing here can cancel the location request.
                override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken =
                    CancellationTokenSource().token

                override fun isCancellationRequested(): Boolean = false
            }
        )
            .addOnSuccessListener { location ->
                if (location == null ||
                    lifecycleScope.launch {
                    val coordinates = LatLng(location.latitude, location.longitude)
                    // A successful Result is converted to the older shop model before display. A
                    // failed one shows the alert, and each Result takes exactly one of the two
                    // branches.
                    val resultShops = getNearbyShopsUseCase(coordinates)
                    if (resultShops.isSuccess) {
                        mModelShops = toOlderModelShop(resultShops.getOrThrow())
                        updateView()
                    }
                    if (resultShops.exceptionOrNull() != null) {
                        showMessageDialog()
                    }
                } == null){
                    showMessageDialog()
                }
            }
    }

    /**
     * Declared below onCreate, but it is initialized at construction, before onCreate uses it.
     */
    private val resultsHandler = standardResultHandler()

    private fun doSearchShopsFromAddress(address: String) {
        lifecycleScope.launch {
            // The geocoding lookup runs on the IO dispatcher. The rest resumes on lifecycleScope's
            // main dispatcher, so views can be updated. A null result, meaning no match, shows the
            // alert.
            val latLng: LatLng? = withContext(Dispatchers.IO) {
                geocodingProviderLazy.get().getFromLocationName(address)
            }
            if (latLng != null) {
                val coordinates = LatLng(latLng.latitude, latLng.longitude)
                val resultShops = getNearbyShopsUseCase(coordinates)
                if (resultShops.isSuccess) {
                    mModelShops = toOlderModelShop(resultShops.getOrThrow())
                    updateView()
                }

                if (resultShops.exceptionOrNull() != null) {
                    showMessageDialog()
                }
            } else {
                showMessageDialog()
            }
        }
    }

    override fun onDestroy() {
        // Balances the registration in onCreate, so the navigator no longer holds this activity's
        // handler.
        getNavigator(this).responsesManager().removeCallback(resultsHandler)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not only on the first display.
        shopsAnalytics.onShopListScreenView()
    }

    private fun showMessageDialog() {
        binding.progressBar.visibility = View.GONE
        val dialog = dialogDestinations.createAlert(R.string.shops_alertNoLocationsFound)
        getNavigator(this).navigateTo(dialog)
    }

    fun updateView() {
        if (mModelShops.isNotEmpty()) {
            // A new adapter is built for every result, and expandGroup(1) opens the second group
            // each time.
            mAdapter = ShopsAdapter(this, mModelShops, isKorea, textFormatter)
            mAdapter.setOnChildClickListener { shop -> openMap(shop) }
            binding.shopsListView.setAdapter(mAdapter)
            binding.shopsListView.expandGroup(1)
            binding.shopsEmpty.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.shopsListView.visibility = View.VISIBLE
        } else {
            // When the closed-stores switch is on, the empty text is hidden and the banner set in
            // fillViews stays as the only message.
            if (featureSwitch.isShopsClosedCovid19) {
                binding.shopsEmpty.visibility = View.GONE
            } else {
                binding.shopsEmpty.visibility = View.VISIBLE
                binding.shopsEmpty.text = getStringResource(R.string.shops_alertNoResultsFound)
            }
            binding.progressBar.visibility = View.GONE
            binding.shopsListView.visibility = View.GONE
        }
    }

    private fun showDialogCall(modelShop: ModelShop) {
        mModelShopToCall = modelShop
        val dialog = DialogDestinationFactory.createYesNoAlertDestination(
                    R.string.shops_alertCall,
                    R.string.common_yes,
                    R.string.common_no
                )
        // The handler is keyed by this dialog's result token. Only RESULT_OK dials, using the shop
        // stored just above.
        resultsHandler.addResultsHandler(dialog.createResultToken(), (JvmLambda.activityResultLambda { (resultCode) ->
            if (resultCode == Activity.RESULT_OK) {
                call(mModelShopToCall)
            }
        }))
        getNavigator(this).navigateTo(dialog)
    }

    private fun call(modelShop: ModelShop?) {
        modelShop?.let { model: ModelShop ->
            if (model.telephone != null) {
                PhoneUtils.openPhoneDialerScreen(this, model.telephone)
            }
        }
    }

    private fun openMap(modelShop: ModelShop?) {
        // A null shop leads to no navigation.
        modelShop?.let { model: ModelShop ->
            val mapDestination = StoreDestinationsFactory.mapDestination(targetDestinationHelper, model)
            getNavigator(this).navigateTo(mapDestination)
        }
    }

    private fun changeMapView() {
        // Before the first successful search the list is empty, so the map shortcut does nothing.
        if (mModelShops.isNotEmpty()) {
            val storeMapDestination =
                StoreDestinationsFactory.shopMapDestination(targetDestinationHelper, mModelShops)
            getNavigator(this).navigateTo(storeMapDestination)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the answer to the settings resolution. RESULT_OK continues to the
        // permission request, RESULT_CANCELED shows the location message, and other codes are
        // ignored.
        if (requestCode == REQUEST_CODE_LOCATION) {
            when (resultCode) {
                RESULT_OK -> {
                    askForLocationPermission()
                }
                RESULT_CANCELED -> {
                    binding.progressBar.visibility = View.GONE
                    binding.shopsEmpty.visibility = View.VISIBLE
                    binding.shopsEmpty.text = getStringResource(R.string.shops_alertLocationNotEnabledAndroid)
                }
            }
        }
    }

    companion object {
        /**
         * Links startResolutionForResult in onCreate to the check in onActivityResult.
         */
        private const val REQUEST_CODE_LOCATION = 102
        /**
         * Builds an explicit intent for this activity, with no extras.
         */
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, ActivityShopsList::class.java)
        }
    }
}
