/*
 * Hosts the tabbed home screen. It sets up data binding, the Jetpack navigation graph and the
 * bottom bar, and keeps its own stack of visited destination ids; that stack drives back
 * navigation and survives recreation through the saved state. On first creation, a coroutine waits
 * until the activity is started, asks for consent if needed, applies the Dynatrace privacy level
 * from that consent, and then routes the launch intent's selected tab and bouncing destination;
 * onNewIntent repeats only the routing step. Collectors started in onCreate react to forced
 * logouts and finished feedback. App-update, dialog and wallet results become snackbars or further
 * navigation through the old navigator, and the companion builds launch intents whose extras the
 * two Intent extension properties read back.
 */
package com.pelmebex.activities.presentation.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.conf.DataCollectionLevel
import com.dynatrace.android.agent.conf.UserPrivacyOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.common.collect.ImmutableList
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.pelmebex.activities.R
import com.pelmebex.activities.bag.navigation.BagDestinationsFactory
import com.pelmebex.activities.client.account.login.navigation.LoginDestinationsFactory
import com.pelmebex.activities.client.acquisition.landing.presentation.AcquisitionLandingActivity
import com.pelmebex.activities.client.config.navigation.ConfigDestinationsFactory
import com.pelmebex.activities.client.loyalty.domain.WalletManager
import com.pelmebex.activities.client.myaccount.presentation.view.AccountFragment
import com.pelmebex.activities.consent.domain.repository.ConsentRepository
import com.pelmebex.activities.databinding.ActivityMainBinding
import com.pelmebex.activities.match.domain.feedback.FeedbackRepository
import com.pelmebex.activities.newhome.presentation.HomeFragment
import com.pelmebex.activities.presentation.navigator.RequestCodes
import com.pelmebex.activities.salesforce.analytics.SalesforceAnalytics
import com.pelmebex.activities.search.base.presentation.SearchFragment
import com.pelmebex.activities.updateapp.domain.AppUpdateRepo
import com.pelmebex.activities.updateapp.domain.REQUEST_UPDATE_RC
import com.pelmebex.activities.updateapp.domain.RunMode
import com.pelmebex.activities.updateapp.domain.checkAppUpdateResult
import com.pelmebex.activities.updateapp.domain.setupAppUpdatesCheck
import com.pelmebex.activities.utils.SnackbarHelper
import com.pelmebex.core.analytic.createManagedHomeScope
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.JetpackBasedDestination
import com.pelmebex.core.navigator.JetpackBasedNavigator
import com.pelmebex.core.navigator.JetpackDeeplinkNavigator
import com.pelmebex.core.navigator.RoutedPermissionsDelegate
import com.pelmebex.core.navigator.RoutingNavigator
import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.navigator.standardResultHandler
import com.pelmebex.core.util.CamPermissionRoutingDelegateFactory
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.core.util.livedata.assignLifecycle
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.snackbar.manager.SnackbarManager
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

import java.util.ArrayList
import java.util.Stack

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Stores the tab as its enum ordinal, so the saved number depends on the declaration order of
 * NavigationTab. Setting null removes the extra, so the getter returns null instead of a default
 * tab.
 */
internal var Intent.selectedTab: BottomBarVM.NavigationTab?
    set(value) {
        if (value != null) {
            putExtra("selected-tab", value.ordinal)
        } else {
            removeExtra("selected-tab")
        }
    }
    get() =
        if (hasExtra("selected-tab")) {
            // The 0 default is never reached, because hasExtra was checked first.
            BottomBarVM.NavigationTab.entries[getIntExtra("selected-tab", 0)]
        } else {
            null
        }

/**
 * Carries a destination to open once the launch intent is routed; processIntent requests it after
 * any tab switch. A stored value that is not a TargetDestination reads back as null.
 */
internal var Intent.bouncingDestination: TargetDestination?
    set(value) {
        putExtra("bouncing-dest", value)
    }
    get() =
        if (hasExtra("bouncing-dest")) {
            getParcelableExtra<Parcelable>("bouncing-dest") as? TargetDestination
        } else {
            null
        }

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {
	@Inject
	lateinit var bottomBarVM: BottomBarVM
	private lateinit var binding: ActivityMainBinding

	@Inject
	lateinit var snackbarManager: SnackbarManager
	private lateinit var mCamPermissions: RoutedPermissionsDelegate
	private var fromDeeplink: Boolean = false

	/**
	 * Dispatches navigator responses by result token. It is registered with the navigator in
	 * onCreate, and showForceLogoutDialog adds a handler for its dialog's token.
	 */
	private val resultsHandler = standardResultHandler()

	@Inject
	lateinit var camPermissionFactory: CamPermissionRoutingDelegateFactory

	@Inject
	lateinit var targetDestinationHelper: TargetDestinationHelper

	@Inject
	lateinit var consentRepository: ConsentRepository

	@Inject
	lateinit var salesforceAnalytics: SalesforceAnalytics

	@Inject
	lateinit var feedbackRepository: FeedbackRepository

	@Inject
	lateinit var appUpdateRepo: AppUpdateRepo

	@Inject
	lateinit var featureSwitch: FeatureSwitch

	private var clearFragmentBackStack = false

	/**
	 * Holds destination ids in order of last visit, each id at most once, because the destination
	 * listener moves a revisited id to the top. onBackPressed pops it and onSaveInstanceState
	 * persists it.
	 */
	private val fragmentBackStack: Stack<Int> = Stack()

	/**
	 * Set when back navigation pops the stack and cleared by the destination listener when the
	 * home tab is reached.
	 */
	private var navFromBackPressed = false

	private fun getNavHostFragment(): NavHostFragment? {
		return supportFragmentManager
			.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		enableCustomEdgeToEdge()
		super.onCreate(savedInstanceState)

		createManagedHomeScope { /* nop */ }

		// Runs only on first creation; after recreation the intent has already been routed, so the
		// tab and bounce destination are not applied a second time.
		if (savedInstanceState == null) {
			lifecycleScope.launch {
				preferencesHelper.updateSessionCount()
				// Suspends until the lifecycle reaches STARTED, so consent and intent navigation
				// happen on a started activity; the session count update before it does not wait.
				lifecycle.withStarted { /* nop */ }
				// Consent is checked before the intent is processed, so the consent destination is
				// requested ahead of any deep-linked tab.
				openConsent()
				updateConsentDynatrace()
				processIntent(intent)
			}
		}

		// Let the window draw the system bar backgrounds
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

		binding = DataBindingUtil.setContentView(
			this, R.layout.activity_main, bindingComponent()
		)
		binding.assignLifecycle(this)
		binding.navModel = bottomBarVM

		val navigator = binding.root.getOldNavigator()

		supportActionBar?.setDisplayHomeAsUpEnabled(false)

		mCamPermissions = camPermissionFactory
			.createRoutedDelegate(this, navigator, savedInstanceState)

		// The results handler must be registered before any dialog opens so that dialog responses
		// reach the per-token handlers.
		navigator.responsesManager().addCallback(resultsHandler)

		getNavHostFragment()?.let { navHostFragment ->
			val navController = navHostFragment.navController
			// The graph is set here, before setUpBottomNavigation wires the bar to this same
			// controller.
			navController.setGraph(R.navigation.nav_graph)
		}
		// Load stack if app is recreated
		savedInstanceState?.run {
			// Restores the order saved by onSaveInstanceState; ids are appended bottom to top, so
			// the last element is still the most recent destination.
			getIntegerArrayList("Stack")?.let {
				it.forEach { fragmentBackStack.add(it) }
			}
		}


		setUpBottomNavigation()

		// Results go to handleUpdateProcess, and the flexible-update policy is enabled unless the
		// feature switch blocks it.
		setupAppUpdatesCheck(
			activity = this,
			isPolicyEnabled = !featureSwitch.isFlexibleAppUpdateBlocked,
			runMode = RunMode.Continuous,
			onResultProcessor = ::handleUpdateProcess
		)

		collectFeedBackResponse()
		collectForceLogout()
	}

	/**
	 * While the first-likes message is pending, the first branch matches and no banner or flexible
	 * prompt is started for that result.
	 */
	internal fun handleUpdateProcess(result: AppUpdateResult) {
		when {
			checkFirstLikes() -> AppUpdateResult.NotAvailable
			// A downloaded update gets an indefinite banner whose action installs it.
			result is AppUpdateResult.Downloaded -> showUpdateBanner(result)
			result is AppUpdateResult.InProgress || result == AppUpdateResult.NotAvailable -> Unit
			result is AppUpdateResult.Available -> {
				val updateInfo = result.updateInfo
				Timber.i("available version code=${updateInfo.availableVersionCode()}")
				Timber.i("update availability=${updateInfo.updateAvailability()}")
				Timber.i("install status: ${updateInfo.installStatus()}")

				// Only flexible updates are started here; if the update info does not allow that
				// type, the result is ignored.
				if (!updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) return
				val currentVersion = updateInfo.availableVersionCode()
				val versionRequested = appUpdateRepo.getLastAppVersionRequested()
				// Prompts at most once per available version. For example, stored 118 and
				// available 120 stores 120 and starts the flow; a later result for 120 does
				// nothing until a newer version code appears.
				if (versionRequested != currentVersion) {
					appUpdateRepo.setLastAppVersionRequested(currentVersion)
					Timber.i("Start flexible update")
					result.startFlexibleUpdate(this, REQUEST_UPDATE_RC)
				}
			}
		}
	}

	private suspend fun updateConsentDynatrace() {
		// Reads only the current consent value, once; later consent changes are not applied by
		// this method.
		val analyticsConsent = consentRepository.getConsentsInfo().first()
			.performanceConsentSection.isGranted
		// Without performance consent, Dynatrace drops to OFF level and every recording
		// and crash opt-in is false.
		val dataCollectionLevel = if (analyticsConsent) {
			DataCollectionLevel.USER_BEHAVIOR
		} else {
			DataCollectionLevel.OFF
		}
		val privacyOptions =
			UserPrivacyOptions
				.builder()
				.withDataCollectionLevel(dataCollectionLevel)
				.withScreenRecordOptedIn(analyticsConsent)
				.withCrashReportingOptedIn(analyticsConsent)
				.withCrashReplayOptedIn(analyticsConsent)
				.build()
		Dynatrace.applyUserPrivacyOptions(privacyOptions)
	}

	private fun collectForceLogout() {
		lifecycleScope.launch {
			// Every emitted user rechecks the forced-logout flag and updates the Crashlytics
			// logged-in key.
			userRepository.user.collectLatest {
				// Show if logout has been forced
				if (preferencesHelper.isLogoutForced) {
					// The dialog clears the flag itself, so later emissions do not show it again.
					showForceLogoutDialog()
				}
				Firebase.crashlytics.setCustomKey("logged-in", it is LoggedUser)
			}
		}
	}

	private fun collectFeedBackResponse() {
		lifecycleScope.launch {
			// Collection runs only while resumed and restarts on each resume, so a feedback flag
			// set while away is shown on return.
			repeatOnLifecycle(Lifecycle.State.RESUMED) {
				feedbackRepository.feedbackDone
					.collect { done ->
						if (done) {
							showFeedbackSnackbar()
							// Resetting the flag stops the same snackbar from reappearing on the
							// next resume.
							feedbackRepository.setFeedbackDone(false)
						}
					}
			}
		}
	}

	/**
	 * Builds a login destination and an alert dialog. It registers a handler under the dialog's
	 * result token before opening the dialog, so a RESULT_OK answer opens login, and then clears
	 * the forced-logout flag.
	 */
	internal fun showForceLogoutDialog() {
		Timber.i("Logout forced. Show information dialog")
		val loginDestination = with(LoginDestinationsFactory) {
			targetDestinationHelper.createLoginDestination(
				analyticLocation = LoginDestinationsFactory.ANALYTIC_LOCATION_HOME,
				overrides = DestinationOptions.overrideModalMode(IntentTargetDestination.ModalMode.VerticalBoth)
			)
		}
		val alertDialogDestination =
			DialogDestinationFactory.createAlertDialogDestination(
				R.string.home_home_logoutDialog_text,
				0,
				R.string.home_home_logoutDialog_login_link,
				R.string.home_home_logoutDialog_close_link,
				DialogDestination.MangoAlertDestination.INVALID_BUTTON_CODE,
				RequestCodes.RC_DIALOG
			)
		resultsHandler.addResultsHandler(alertDialogDestination.createResultToken()) { resultCode, _ ->
			if (resultCode == Activity.RESULT_OK) {
				getOldNavigator().navigateTo(loginDestination)
			}
		}
		getOldNavigator().navigateTo(alertDialogDestination)
		preferencesHelper.setLogoutForced(false)
	}

	internal fun showFeedbackSnackbar() = SnackbarHelper.showSnackBar(
		view = binding.root,
		message = R.string.romeoGame_feedback_snackbar_sent_text,
		paramsToMapMessage = null,
		duration = SnackbarDestination.Duration.SHORT,
		snackbarIcon = SnackbarIcon.Done
	)

	/**
	 * completeUpdate is suspending, so the click launches it in lifecycleScope; the INDEFINITE
	 * duration keeps the banner up until the user acts on it or dismisses it.
	 */
	private fun showUpdateBanner(appUpdate: AppUpdateResult.Downloaded) {
		SnackbarHelper.showSnackbarWithClickListener(
			view = ActivityCompat.requireViewById<View>(this, R.id.nav_host_fragment),
			message = R.string.common_common_android_update_restart,
			actionMessage = R.string.common_common_android_update_restart_cta,
			paramToMapMessage = null,
			listener = { lifecycleScope.launch { appUpdate.completeUpdate() } },
			messageLevel = SnackbarDestination.MessageLevel.INFO,
			duration = SnackbarDestination.Duration.INDEFINITE,
		)
	}

	override fun onStart() {
		super.onStart()
		// Show likes popup
		if (checkFirstLikes()) {
			showFirstLikesSnackBar()
		}
	}

	override fun onResume() {
		super.onResume()
		clearFragmentBackStack = false
	}

	/**
	 * True only after the loyalty login benefit is applied and before its message is shown;
	 * handleUpdateProcess also uses it to hold back update actions.
	 */
	private fun checkFirstLikes(): Boolean =
		preferencesHelper.isLoyaltyLoginBenefitApplied && !preferencesHelper.isLoyaltyLoginMessageShown


	private fun showFirstLikesSnackBar() {
		getOldNavigator().navigateTo(
			SnackbarDestination(
				R.string.loyalty_loyaltyDescarga10Likes,
				messageLevel = SnackbarDestination.MessageLevel.INFO,
				viewId = R.id.nav_host_fragment
			)
		)
		preferencesHelper.loyaltyLoginBenefitNotificationShown()
	}

	/**
	 * Sets up Bottom Navigation list with navigation destinations, and destination change listener.
	 */
	private fun setUpBottomNavigation() {
		val bottomNavigation = binding.bottomNavigation.bottomNavigation

		getNavHostFragment()?.let { navHostFragment ->
			val navController = navHostFragment.navController
			// setupWithNavController wires item selection to the controller; the item-selected
			// listener set below replaces that wiring with explicit navigate calls.
			bottomNavigation.setupWithNavController(navController)

			// Reselecting the more tab navigates to it again only when the AccountFragment reports
			// internal navigation; other reselections do nothing.
			bottomNavigation.setOnItemReselectedListener { item ->
				if (item.itemId == R.id.more_tab) {
					getNavHostFragment()?.childFragmentManager?.fragments?.getOrNull(0)
						?.let { fragment ->
							if (fragment is AccountFragment && fragment.hasInternalNavigations()) {
								navController.navigate(item.itemId)
							}
						}
				}
			}
			// With the flag on, the bag tab opens the bag destination through the old navigator
			// and returns false, so the bag item is not marked selected and the controller does
			// not navigate.
			bottomNavigation.setOnItemSelectedListener { item ->
				if (featureSwitch.isSummaryCollapseWithoutNavBarEnabled &&
					item.itemId == R.id.bag_tab
				) {
					val destination = with(BagDestinationsFactory) { targetDestinationHelper.createBagDestination() }
					getOldNavigator().navigateTo(destination)
					return@setOnItemSelectedListener false
				}
				navController.navigate(item.itemId)
				true
			}


			// Keep track of visited destinations for the custom back navigation
			navController.addOnDestinationChangedListener { _, destination, _ ->
				if (destination.id == R.id.home_tab) {
					// Reaching home ends a back-press sequence.
					if (navFromBackPressed) navFromBackPressed = false
				}
				// The discover destination keeps the home item checked instead of reporting a tab
				// change to bottomBarVM.
				if (destination.id == R.id.discover_destination) {
					bottomNavigation.menu.findItem(R.id.home_tab).isChecked = true
				} else {
					bottomBarVM.onTabChanged(destination)
				}
				// Moving a revisited id to the top keeps each id once; visiting home, then search,
				// then home leaves [search, home].
				if (fragmentBackStack.contains(destination.id))
					fragmentBackStack.removeElement(destination.id)

				fragmentBackStack.add(destination.id)
			}

		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// checkAppUpdateResult gets the first chance at the result, and when it returns true this
		// method stops. Its second lambda forwards the result to handleActivityResult and calls
		// continueOnCancel on what that returns.
		if (checkAppUpdateResult({ }) {
				handleActivityResult(requestCode, resultCode, data)?.continueOnCancel()
			}
		) return

		if (requestCode == AcquisitionLandingActivity.ACQUISITION_LANDING_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			// Account confirmation
			getOldNavigator().navigateTo(
				SnackbarDestination(
					R.string.createAccount_confirmation_account_dialog,
					messageLevel = SnackbarDestination.MessageLevel.INFO,
					viewId = R.id.nav_host_fragment,
					duration = SnackbarDestination.Duration.LONG,
					snackbarIcon = SnackbarIcon.Done
				)
			)
		} else if (requestCode == WalletManager.SAVE_LOYALTY_CARD_RC) {
			handleSaveLoyaltyCardResult(resultCode, data)
		} else {
			// Any other request code goes to the base class handling.
			super.onActivityResult(requestCode, resultCode, data)
		}
	}

	@SuppressLint("RestrictedApi")
	override fun fillContributeRoutingSteps(builder: ImmutableList.Builder<RoutingNavigator.NavigatorStep>) {
		super.fillContributeRoutingSteps(builder)
		// The deep-link navigator is added ahead of the plain Jetpack navigator, after the base
		// steps; both lambdas look up the NavController only when they are invoked.
		builder
			.add(JetpackDeeplinkNavigator { findNavController(R.id.nav_host_fragment) })
			.add(JetpackBasedNavigator { findNavController(R.id.nav_host_fragment) })
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		// setIntent makes getIntent return the new intent, and routing then waits until the
		// activity is started.
		setIntent(intent)
		lifecycleScope.launchWhenStarted {
			processIntent(getIntent())
		}
	}

	private suspend fun openConsent() {
		// Takes only the first value of the flow, so each call decides once whether to open
		// consent.
		if (consentRepository.getNeededToAskForConsentsFlow()
				.first()
		) {
			getOldNavigator().navigateTo(
				with(ConfigDestinationsFactory) { targetDestinationHelper.createConsentDestination() }
			)
		}
	}

	private fun processIntent(intent: Intent) {
		// The selected tab maps to a nav id and an analytic name; the target fragment receives all
		// intent extras plus isDeeplink set to true.
		intent.selectedTab?.let {
			val (tabId, tabName) = when (it) {
				BottomBarVM.NavigationTab.TAB_HOME -> R.id.home_tab to "home"
				BottomBarVM.NavigationTab.TAB_SEARCH -> R.id.search_tab to "search"
				BottomBarVM.NavigationTab.TAB_BAG -> R.id.bag_tab to "bag"
				BottomBarVM.NavigationTab.TAB_FAVOURITES -> R.id.favourites_tab to "favourites"
				BottomBarVM.NavigationTab.TAB_MORE -> R.id.more_tab to "more"
			}
			val args =
				Bundle().apply {
					intent.extras?.let(::putAll)
					putBoolean("isDeeplink", true)
				}
			fromDeeplink = true
			getOldNavigator().navigateTo(
				JetpackBasedDestination(tabId, args, tabName)
			)
		}
		// The bounce destination is requested after the tab navigation.
		intent.bouncingDestination?.let {
			getOldNavigator().navigateTo(it)
		}
	}

	override fun contributeWithResponder(responderBuilder: ImmutableList.Builder<RoutingNavigator.PermissionResponder>) {
		super.contributeWithResponder(responderBuilder)
		// A property reference is passed, so the responder reads mCamPermissions when it uses it,
		// not when this list is built.
		responderBuilder.add(camPermissionFactory.createResponder(::mCamPermissions))
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		mCamPermissions.onSaveState(outState)
		// The stack is copied bottom to top into an ArrayList, the type Bundle takes for integer
		// lists; onCreate reads the same key back in that order.
		val arrayList = ArrayList<Int>().apply {
			fragmentBackStack.forEach { add(it) }
		}
		outState.putIntegerArrayList("Stack", arrayList)
	}

	/**
	 * Pops the tab history kept in [fragmentBackStack] unless the current fragment
	 * handles its own internal navigation; finishes when only one entry is left.
	 */
	override fun onBackPressed() {
		val currentFragment = getNavHostFragment()?.childFragmentManager?.fragments?.getOrNull(0)
		// If there is internal navigation inside fragment
		// Provide native behaviour
		if (currentFragment.canDoBackPressed()) {
			// Fragments with their own internal navigation get the default back handling.
			super.onBackPressed()
		} else if (fragmentBackStack.size > 1) {
			navFromBackPressed = true
			// For example, [home, search, bag] becomes [home, search]. If the controller cannot
			// pop, it navigates to search, and the listener then moves search back to the top,
			// which leaves the stack as it was.
			fragmentBackStack.pop()
			// Else provide custom behaviour
			// Pop back stack
			getNavHostFragment()?.navController?.let {
				if (!it.popBackStack()) {
					getNavHostFragment()?.navController?.navigate(fragmentBackStack.lastElement())
				}
			}
		} else {
			// With one entry or none left, the activity closes.
			finish()
		}
	}

	// Check if current fragment has internal navigation
	// If so perform native back press
	private fun Fragment?.canDoBackPressed() = (this is SearchFragment && hasInternalNavigations())
			|| (this is HomeFragment && hasInternalNavigations())
			|| (this is AccountFragment && hasInternalNavigations())

	/**
	 * Any result other than RESULT_OK, cancel included, is treated as a failure.
	 */
	private fun handleSaveLoyaltyCardResult(resultCode: Int, data: Intent?) {
		when (resultCode) {
			RESULT_OK -> onSaveLoyaltyCardSuccess()
			else -> onSaveLoyaltyCardFailed(data)
		}
	}

	private fun onSaveLoyaltyCardSuccess() = lifecycleScope.launch {
		snackbarManager.showMessage(
			title = Message.StringResource(R.string.loyalty_loyalty_more_modal_wallet_ok),
			icon = SnackbarIcon.Done
		)
	}

	/**
	 * The API error extra may be null; it is only logged, and the user sees a generic error
	 * message.
	 */
	private fun onSaveLoyaltyCardFailed(intent: Intent?) = lifecycleScope.launch {
		val message = intent?.getStringExtra("extra_api_error_message")
		Timber.d("Failed to save loyalty card to phone: $message")
		snackbarManager.showMessage(
			title = Message.StringResource(R.string.loyalty_loyalty_more_modal_wallet_error),
		)
	}

	override fun overridesRegularHomeBehavior() = true

	/**
	 * Receiver for the config lambda of homeIntentBuilder; each call writes straight into the
	 * intent being built, so calls take effect in the order made.
	 */
	interface HomeIntentBuilder {
		fun withTargetTab(tab: BottomBarVM.NavigationTab)
		fun recreateContent()
		fun clearStacks()
		fun addFlags(flags: Int)
		fun addFragmentExtras(extras: Bundle)
		fun withBounceDestination(bounceDestination: TargetDestination)
	}
	companion object {

		@JvmOverloads
		@JvmStatic
		fun getCallingIntent(
			context: Context,
			tab: BottomBarVM.NavigationTab = BottomBarVM.NavigationTab.TAB_HOME,
			extras: Bundle? = null
		) = homeIntentBuilder(context) {
			withTargetTab(tab)
			extras?.let { addFragmentExtras(it) }
		}

		/**
		 * Creates an explicit HomeActivity intent, runs config on a builder that wraps it, and
		 * returns that same intent.
		 */
		fun homeIntentBuilder(
			context: Context,
			config: HomeIntentBuilder.() -> Unit
		): Intent = Intent(context, HomeActivity::class.java)
			.also { HomeIntentBuilderImpl(it).config() }
	}
}
