/*
 * Shows shops near the user, found either from the device's current location or from an address
 * typed into the search field. Outside Korea, onCreate starts a location flow that leads to a
 * permission request; a granted permission calls doSearchShops. doSearchShops and
 * doSearchShopsFromAddress both turn a point into shops through GetNearbyShopsUseCase, store them
 * in mModelShops and let updateView rebuild the ShopsAdapter. The call dialog answers and
 * navigator results go through resultsHandler, which must be registered in onCreate and removed in
 * onDestroy.
 */
package com.pelmebex.activities.presentation.shops

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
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
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.gms.tasks.Task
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
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.location.data.GeocodingProvider
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.DialogDestinations
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.navigator.standardResultHandler
import com.pelmebex.core.util.PhoneUtils
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.core.util.hideKeyboard
import com.pelmebex.navigator.Navigator
import com.pelmebex.settings.domain.Iso
import com.pelmebex.settings.domain.matches

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects the fields below before onCreate runs, so every lateinit injected field can be read
 * from onCreate on.
 */
@AndroidEntryPoint
class ShopsListActivity : Hilt_ShopsListActivity() {

    @Inject
    lateinit var getNearbyShopsUseCase: GetNearbyShopsUseCase

    @Inject
    lateinit var locationUtils: LocationUtils

    @Inject
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    @Inject
    lateinit var geocodingProviderLazy: dagger.Lazy<GeocodingProvider>

    @Inject
    lateinit var permissionStatsProvider: Provider<PermissionStats>

    @Inject
    lateinit var featureSwitch: FeatureSwitch

    @Inject
    lateinit var dialogDestinations: DialogDestinations

    @Inject
    lateinit var shopsAnalytics: ShopsAnalytics

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    private lateinit var binding: ActivityShopsBinding
    /**
     * The latest search result, replaced on each successful search; updateView and changeMapView
     * both read it.
     */
    var mModelShops: List<ModelShop> = emptyList()

    /**
     * Assigned only by updateView when a search returns shops; the group listeners read it, and
     * they fire only once a list adapter exists.
     */
    private lateinit var mAdapter: ShopsAdapter
    /**
     * Holds the shop picked for calling while the yes/no dialog is open, because the result
     * callback reads it afterwards.
     */
    private var mModelShopToCall: ModelShop? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Registers resultsHandler so that dialog results reach the handlers added in
        // showDialogCall; onDestroy removes it again.
        getOldNavigator().responsesManager().addCallback(resultsHandler)
        binding = ActivityShopsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // In Korea the whole location flow is skipped, so shops appear only after an address
        // search.
        if (!isKorea()) {
            // Pedir localización
            if (!locationUtils.isGpsProviderEnabled) {
                // This request only describes the settings the app needs to the settings client;
                // no location updates are received from it.
                val locationRequest: LocationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(30000L)
                    .setFastestInterval(5000L)

                val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                    .setAlwaysShow(true)

                val settingsClient: SettingsClient = LocationServices.getSettingsClient(this)
                val task: Task<LocationSettingsResponse> =
                    settingsClient.checkLocationSettings(builder.build())

                // Only a failed check with RESOLUTION_REQUIRED leads anywhere: the system
                // resolution dialog starts and its outcome arrives in onActivityResult under
                // REQUEST_CODE_LOCATION.
                task.addOnCompleteListener { task ->
                    try {
                        if (!task.isSuccessful) {
                            val exception = task.exception
                            if (exception is ApiException &&
                                exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED
                            ) {
                                // If the cast or starting the resolution throws, the catch below
                                // shows the permissions error dialog instead.
                                val resolvable: ResolvableApiException = exception as ResolvableApiException
                                resolvable.startResolutionForResult(
                                    this,
                                    REQUEST_CODE_LOCATION,
                                )
                            }
                        }
                    } catch (exception: Exception) {
                        destinationsToDialog {
                            DialogDestinationFactory.createAlertDialogDestination(R.string.common_androidPermissionsError1)
                        }
                    }
                }
            } else {
                binding.shopsEmpty.visibility = View.VISIBLE
                binding.shopsEmpty.text = getStringResource(R.string.shops_alertLocationNotEnabledAndroid)
                binding.progressBar.visibility = View.GONE

                // The OK button is the only way this dialog leads on to the permission request.
                AlertDialog.Builder(this)
                    .setTitle(textFormatter.getString(R.string.common_androidPermissionsLocalizacionTitulo))
                    .setMessage(textFormatter.getString(R.string.common_androidPermissionsLocalizacionContent))
                    .setPositiveButton(textFormatter.getString(R.string.common_ok)) { _, _ ->
                        askForLocationPermission()
                    }
                    .show()
            }
        }

        // Locale.ROOT keeps the uppercasing independent of the device language, so Turkish dotted
        // and dotless i rules do not apply.
        title = getStringResource(R.string.shops_title)
            .uppercase(Locale.ROOT)

        // Both run after the location branch and whatever its outcome, so search by address works
        // even without location permission.
        fillViews()
        initListeners()
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the result API requires.
     */
    private val locationPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions ->

            when {
                // Fine and coarse lead to the same search. For example, a user who grants only
                // approximate location matches the coarse branch, and the search still runs.
                permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                    doSearchShops()
                    shopsAnalytics.onPermissionGranted()
                }
                permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                    doSearchShops()
                    shopsAnalytics.onPermissionGranted()
                }
                else -> {
                    shopsAnalytics.onPermissionDenied()
                    setNoPermissionNoShops()
                }
            }
        }

    /**
     * Both permissions are requested together, so the user may grant only one of them; the
     * callback above handles either case.
     */
    private fun askForLocationPermission() {
        locationPermissionRequest.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
        )
    }

    /**
     * The map shortcut is added only outside Korea.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (!isKorea()) {
            showMapOnToolbar()
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun showMapOnToolbar() {
        // The double-bang throws if the layout has no toolbar_menu_option view.
        val tvToolbar: TextView = findViewById<TextView>(R.id.toolbar_menu_option)!!
        tvToolbar.text = BaseUtils.capitalize((getStringResource(R.string.shops_map)))
        tvToolbar.setOnClickListener(mMapClickListener)
        tvToolbar.visibility = View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu item and the toolbar text both lead to changeMapView.
        if (item.itemId == R.id.menu_shop_map) changeMapView()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Compares the stored id from settingsRepository with Iso.KOREA; onCreate, onCreateOptionsMenu
     * and updateView all branch on it.
     */
    private fun isKorea(): Boolean = settingsRepository?.blockingIdOrNull.matches(Iso.KOREA)

    /**
     * No hay permiso, o no se ha activado la localización.
     * Mostramos mensajes correspondientes
     */
    private fun setNoPermissionNoShops() {
        binding.shopsListView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.shopsEmpty.visibility = View.VISIBLE
        // The when has no else, so if both checks pass, the empty view keeps whatever text it
        // already had.
        when {
            !locationUtils.isGpsProviderEnabled ->
                binding.shopsEmpty.text = getStringResource(R.string.shops_alertLocationNotEnabledAndroid)

            !locationUtils.isLocationEnabled(true) ->
                binding.shopsEmpty.text = getStringResource(R.string.common_androidPermissionsError2)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the location settings resolution is handled here. Accepting it moves on to the
        // permission request, cancelling shows the disabled-location message, and other result
        // codes are ignored.
        when (requestCode) {
            REQUEST_CODE_LOCATION -> when (resultCode) {
                RESULT_OK ->
                    askForLocationPermission()

                RESULT_CANCELED -> {
                    binding.progressBar.visibility = View.GONE
                    binding.shopsEmpty.visibility = View.VISIBLE
                    binding.shopsEmpty.text = getStringResource(R.string.shops_alertLocationNotEnabledAndroid)
                }

                else -> {}
            }
        }
    }

    private fun fillViews() {
        with(binding) {
            shopEdittextSearch.hint = getStringResource(R.string.shops_placeholder)
            shopsEmpty.text = getStringResource(R.string.shops_alertNoResultsFound)
            shopsEmpty.visibility = View.GONE
            // AllCaps uppercases typed text, so the address passed to the geocoder is always
            // uppercase.
            shopEdittextSearch.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        }
        // Runs in lifecycleScope, so the feature switch lookups are cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            val id = settingsRepository.getId()
            showCovid19MessageIfNecessary(
                isShopsClosedCovid19 = featureSwitch.isShopsClosedCovid19(id.countryId),
                isShopsPartialClosedCovid19 =
                featureSwitch.isShopsPartialClosedCovid19(id.countryId),
            )
        }
    }

    private fun showCovid19MessageIfNecessary(
        isShopsClosedCovid19: Boolean,
        isShopsPartialClosedCovid19: Boolean,
    ) {
        // Full closure wins over partial closure: with both switches true, the closed text is
        // shown. With neither, the banner is left as it is.
        if (isShopsClosedCovid19 || isShopsPartialClosedCovid19) {
            val message =
                if (isShopsClosedCovid19) {
                    getStringResource(R.string.shops_generalClosedStoresText)
                } else {
                    getStringResource(R.string.shops_general_parcialClosedStores_text)
                }
            with(binding) {
                shopsTvShopsClosed.text = message
                shopsTvShopsClosed.visibility = View.VISIBLE
            }
        }
    }

    private fun initListeners() {
        setExpandableListeners()
        setEditTextSearchListeners()
        // Clearing the text fires onTextChanged with an empty sequence, which hides this button
        // again.
        binding.shopsButtonDelete.setOnClickListener {
            binding.shopEdittextSearch.setText("")
        }
    }

    private fun setEditTextSearchListeners() {
        // Returning true consumes every editor action, not just search. An empty query is ignored,
        // leaving the spinner and keyboard as they were.
        binding.shopEdittextSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val search = binding.shopEdittextSearch.text.toString()
                if (search.isNotEmpty()) {
                    binding.shopEdittextSearch.hideKeyboard()
                    // The spinner shown here is hidden later by either updateView or
                    // showMessageDialog.
                    binding.progressBar.visibility = View.VISIBLE
                    binding.shopsEmpty.visibility = View.GONE
                    doSearchShopsFromAddress(search)
                }
            }
            true
        }
        binding.shopEdittextSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // The delete button is visible only while the field holds text.
                    binding.shopsButtonDelete.visibility =
                        if (charSequence.isNotEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }

                override fun afterTextChanged(editable: Editable) {}
            },
        )
    }

    private fun setExpandableListeners() {
        // Call rows show the call dialog only on devices with telephony. Returning false lets the
        // list still apply its default expand or collapse.
        binding.shopsListView.setOnGroupClickListener { _, _, groupPosition, _ ->
            if (mAdapter.isCall(groupPosition) &&
                packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
            ) {
                showDialogCall(mAdapter.getGroup(groupPosition))
            }
            false
        }
        binding.shopsListView.setOnGroupExpandListener(
            object : ExpandableListView.OnGroupExpandListener {
                // Index of the last map group expanded through this listener; -1 means none yet.
                var posExpanded = -1

                override fun onGroupExpand(groupPosition: Int) {
                    // Only map groups are tracked, and expanding one collapses the previously
                    // tracked map group. For example, expanding map group 2 and then map group 5
                    // collapses 2 and leaves posExpanded at 5.
                    if (mAdapter.isMap(groupPosition)) {
                        if (posExpanded > -1 && posExpanded != groupPosition) {
                            binding.shopsListView.collapseGroup(posExpanded)
                        }
                        posExpanded = groupPosition
                        mAdapter.setLastPosExpanded(posExpanded)
                    }
                }
            },
        )
    }

    /**
     * Called only from the permission callback after fine or coarse location was granted, which is
     * why the lint check is suppressed.
     */
    @SuppressLint("MissingPermission")
    private fun doSearchShops() {
        binding.progressBar.visibility = View.VISIBLE

        // The token never reports cancellation, so the request runs until the provider completes
        // it.
        fusedLocationProviderClient
            .getCurrentLocation(
                LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY,
                object : CancellationToken() {
                    override fun onCanceledRequested(listener: OnTokenCanceledListener) =
                        CancellationTokenSource()
                            .token

                    override fun isCancellationRequested() = false
                },
            )
            .addOnSuccessListener { location: Location? ->
                location?.let {
                    lifecycleScope.launch {
                        val asLatLng = LatLng(it.latitude, it.longitude)
                        val result = getNearbyShopsUseCase(asLatLng)

                        // A Result is either success or failure, so exactly one of these two
                        // blocks runs.
                        if(result.isSuccess){
                            mModelShops = result.getOrNull()!!.toOlderModelShop()
                            updateView()
                        }
                        if(result.exceptionOrNull() != null){
                            showMessageDialog()
                        }
                    }
                } ?: showMessageDialog()
            }
    }

    private fun doSearchShopsFromAddress(address: String) {
        lifecycleScope.launch {
            // Geocoding runs on the IO dispatcher; the use case and view updates then continue on
            // the main dispatcher. Through dagger.Lazy the provider is created only on the first
            // address search.
            val geocodeResult = withContext(Dispatchers.IO) {
                geocodingProviderLazy.get().getFromLocationName(address)
            }

            // An address the geocoder cannot resolve ends in the same not-found dialog as a failed
            // shop search.
            if(geocodeResult != null){
                val asLatLng = LatLng(geocodeResult.latitude, geocodeResult.longitude)
                val result = getNearbyShopsUseCase(asLatLng)

                if(result.isSuccess){
                    mModelShops = result.getOrNull()!!.toOlderModelShop()
                    updateView()
                }
                if(result.exceptionOrNull() != null){
                    showMessageDialog()
                }
            }else{
                showMessageDialog()
            }
        }
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the navigator holds no handler for a destroyed
        // activity.
        getOldNavigator().responsesManager().removeCallback(resultsHandler)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
			  // Logged on every resume, including returns from the map, the dialer or other
			  // screens.
			  shopsAnalytics.onShopListScreenView()
    }

    /** Muestra un mensaje indicando que no se encuentra la tienda indicada. */
    fun showMessageDialog() {
        // Only the spinner is reset; the list and the empty text keep their previous state.
        binding.progressBar.visibility = View.GONE
        val destination = dialogDestinations.createAlert(R.string.shops_alertNoLocationsFound)
        getOldNavigator().navigateTo(destination)
    }

    fun updateView() {
        // With no shops, the feature switch is read again. When shops are closed, the closed
        // banner from fillViews already explains the empty list, so the no-results text stays
        // hidden.
        if (mModelShops.isEmpty()) {
            lifecycleScope.launch {
                val isShopsClosedCovid19 =
                    featureSwitch.isShopsClosedCovid19(settingsRepository.getId().countryId)
                if (isShopsClosedCovid19) {
                    binding.shopsEmpty.visibility = View.GONE
                } else {
                    binding.shopsEmpty.visibility = View.VISIBLE
                    binding.shopsEmpty.text = getStringResource(R.string.shops_alertNoResultsFound)
                }
                binding.progressBar.visibility = View.GONE
                binding.shopsListView.visibility = View.GONE
            }
        } else {
            // A new adapter is built for each non-empty result and replaces the one the group
            // listeners read.
            mAdapter = ShopsAdapter(this, mModelShops, isKorea(), textFormatter)
            mAdapter.setOnChildClickListener { modelShop -> openMap(modelShop) }
            binding.shopsListView.setAdapter(mAdapter)
            binding.shopsListView.expandGroup(1)
            binding.shopsEmpty.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.shopsListView.visibility = View.VISIBLE
        }
    }

    private fun showDialogCall(modelShop: ModelShop) {
        // A later call to this method overwrites the stored shop, so the callback dials whichever
        // shop was picked last.
        mModelShopToCall = modelShop
        val destination =
            DialogDestinationFactory.createYesNoAlertDestination(
                R.string.shops_alertCall,
                R.string.common_yes,
                R.string.common_no,
            )
        // The handler is keyed by the destination's result token and added before navigating; only
        // RESULT_OK leads to a call.
        resultsHandler.addResultsHandler(
            destination.createResultToken(),
            { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    call(mModelShopToCall)
                }
            },
        )
        getOldNavigator().navigateTo(destination)
    }

    private fun call(modelShop: ModelShop?) {
        // A shop without a telephone number does nothing.
        if (modelShop != null && modelShop.telephone != null) {
            PhoneUtils.openPhoneDialerScreen(this, modelShop.telephone!!)
        }
    }

    private fun openMap(modelShop: ModelShop?) {
        if (modelShop != null) {
            // with(StoreDestinationsFactory) brings the mapDestination extension on
            // targetDestinationHelper into scope.
            val destination = with(StoreDestinationsFactory) { targetDestinationHelper.mapDestination(modelShop) }

            getOldNavigator().navigateTo(destination)
        }
    }

    private fun changeMapView() {
        // With no shops loaded, the map option does nothing.
        if (mModelShops.isNotEmpty()) {
            val destination = with(StoreDestinationsFactory) { targetDestinationHelper.shopMapDestination(mModelShops) }
            getOldNavigator().navigateTo(destination)
        }
    }

    private val mMapClickListener =
        View.OnClickListener {
            changeMapView()
        }

    /**
     * Initialized during construction, so it already exists when onCreate registers it.
     */
    private val resultsHandler = standardResultHandler()

    companion object {
        // Matched in onActivityResult to recognize the location settings resolution.
        private const val REQUEST_CODE_LOCATION = 102

        fun getCallingIntent(context: Context): Intent = Intent(
            context,
            ShopsListActivity::class.java,
        )

        // Opens this activity through the Navigator with an empty configuration block.
        fun Navigator.openShopList() {
            activity(ShopsListActivity::class) {}
        }
    }
}
