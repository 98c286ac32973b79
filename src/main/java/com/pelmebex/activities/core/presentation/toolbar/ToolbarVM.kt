/*
 * Drives a shared toolbar for whichever screen currently owns it, turning each owner's requests
 * into ToolbarMessage values and exposing the result as observable fields for data binding. Each
 * request goes through processMessage, where the inherited StateViewModel merges it with
 * ToolbarStateMerger in sync mode and reports the change to onStateChanged. On an owner change,
 * onStateChanged clears the option and extra content. On every owner or mode change, it installs
 * the defaults for the full mode, recomputes the visual search and barcode visibility, and pushes
 * events. AppBarLayout offset changes and navigation clicks also go out as events through the
 * standard event manager. ToolbarInstantiator builds instances and passes UnsetHint when no
 * EditHintProvider is bound.
 */
package com.pelmebex.activities.core.presentation.toolbar

import android.view.View
import androidx.annotation.UiThread
import androidx.annotation.VisibleForTesting
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.common.base.Optional
import com.pelmebex.activities.R
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.client.config.domain.model.isKorea
import com.pelmebex.activities.core.abtesting.Experiment
import com.pelmebex.core.analytic.AnalyticHelpersFactory
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.activities.core.bindingadapter.Simple
import com.pelmebex.activities.core.bindingadapter.TextDefinition
import com.pelmebex.activities.core.featureswitch.FeatureSwitch
import com.pelmebex.activities.core.navigator.TargetDestinationHelper
import com.pelmebex.activities.core.navigator.navigator
import com.pelmebex.activities.core.presentation.StateViewModel
import com.pelmebex.activities.core.presentation.WorkMode
import com.pelmebex.activities.core.presentation.formatter.TextFormatter
import com.pelmebex.activities.core.presentation.toolbar.options.ChooseShopOptionVM
import com.pelmebex.activities.core.presentation.toolbar.options.ToolbarItem
import com.pelmebex.activities.core.presentation.toolbar.options.ToolbarOptionsHelper
import com.pelmebex.activities.core.presentation.toolbar.options.ToolbarOptionsHelperImp
import com.pelmebex.activities.core.presentation.toolbar.options.toToolbarItem
import com.pelmebex.activities.core.util.ObservableData
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.home.navigation.destinationsToHome
import com.pelmebex.activities.inspiration.product.navigation.BarcodeDestinations
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.binding.vm.ShopChooserVM
import com.pelmebex.activities.presentation.brandsearch.ToolbarSearchVM
import com.pelmebex.activities.presentation.home.HomeAnalytics
import com.pelmebex.activities.presentation.home.InteractionBlocker
import com.pelmebex.activities.visualsearch.analytic.VisualSearchAnalytics
import com.pelmebex.activities.visualsearch.navigation.destinationsToVisualSearch
import com.pelmebex.activities.visualsearch.presentation.VisualSearchOpenFlowHelper
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * VM that controls the toolbar contents.
 *
 * Instances are created through an injected [Instantiator] ([ToolbarInstantiator]).
 */
class ToolbarVM @Inject constructor(
        analyticFactory: AnalyticHelpersFactory,
        private val barcodeDestinations: BarcodeDestinations,
        interactionBlocker: InteractionBlocker,
        lazyShopChooserVM: Lazy<ShopChooserVM>,
        private val editHintProvider: EditHintProvider,
        internal val targetDestinationHelper: TargetDestinationHelper,
        featureSwitch: FeatureSwitch,
        private val visualSearchOpenFlowHelperProvider: Provider<VisualSearchOpenFlowHelper>,
        private val configRepo: ConfigRepo,
        private val textFormatter: TextFormatter
) : StateViewModel<ToolbarState, ToolbarMessage, ToolbarVM.ToolbarVisualState>(
        ToolbarStateMerger(),
        WorkMode.Sync
), IToolbarExtrasHelper, ToolbarOptionsHelper, EventManager by standardEventManager() {

    /**
     * Read once at construction, so a feature switch that changes later has no effect on this
     * instance.
     */
    private val hasVisualSearch = featureSwitch.isVisualSearchEnabled()
    /**
     * Declared before editorVM, so the scan visibility callback and later visibility updates
     * always find this object in place.
     */
    val visualState = ToolbarVisualState().also {
        initialize(it)
    }

    /**
     * The offset events pushed by onOffsetChangedListener, EXPANDED or COLLAPSED, are published
     * here.
     */
    val toolbarOffsetChangedEvent by event<ToolbarOffsetChangedEvent>()
    val toolbarOwnershipChangedEvent by event<ToolbarOwnershipChangedEvent>()

    /**
     * Starts false and is forced back to false on every ownership change in onStateChanged, so
     * each new owner has to enable the listener again.
     */
    val enableOnOffsetChangedListener = ObservableBoolean(false)

    /**
     * Null until the first callback, so the first offset reported is never dropped as a duplicate.
     */
    private var currentVerticalOffset: Int? = null

    val onOffsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(layout: AppBarLayout, i: Int) {
            // Repeated callbacks with the same offset return early, so no duplicate event is
            // pushed.
            currentVerticalOffset?.let {
                if (it == i) return
            }
            currentVerticalOffset = i

            // Only the two ends of the scroll range produce events. With a totalScrollRange of
            // 200, an offset of 0 pushes EXPANDED, -200 pushes COLLAPSED, and -100 only records
            // the offset.
            val abs = abs(i)
            if (abs == 0) {
                pushEvent(ToolbarOffsetChangedEvent(OffsetState.EXPANDED))
            } else if (abs == layout.totalScrollRange) {
                pushEvent(ToolbarOffsetChangedEvent(OffsetState.COLLAPSED))
            }
        }
    }

    val editorVM = ToolbarSearchVM(configRepo).apply {
        // Keeps the visual search button in sync with the scan button visibility.
        scanVisibility.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Passes the new scan visibility explicitly, so the update reflects the changed
                // value. The cast expects scanVisibility to be an ObservableInt.
                updateVisualSearchVisibility((sender as ObservableInt).get() == View.VISIBLE)
            }
        })
    }
    /**
     * Uses this VM as the model for the search bar layout. This item is the local extra content
     * that MODE_FULL installs and that ToolbarExtrasHelper owns.
     */
    private val toolbarItem = ToolbarItem(this, intArrayOf(R.layout.toolbar_extra_search_bar))
    /**
     * Calls get on the Lazy during construction, so the shop chooser is resolved as soon as the
     * toolbar is built. The same Lazy also supplies shopLogoIcon below.
     */
    private val shopChooserOptionItem = toToolbarItem(
        ChooseShopOptionVM(lazyShopChooserVM.get(), interactionBlocker))

    private val toolbarExtrasHelper = ToolbarExtrasHelper(toolbarItem)
    private val toolbarOptionsHelper = ToolbarOptionsHelperImp()

    /**
     * Both contents are exposed straight from the helpers, so changes made through the delegating
     * overrides below show up here.
     */
    val appBarContent = toolbarExtrasHelper.appBarContent
    val optionsContent = toolbarOptionsHelper.optionsContent
    val shopLogoIcon = lazyShopChooserVM.get().toolbarIcon

    /**
     * Each analytics helper is looked up by its string key in the factory.
     */
    private val homeAnalytics =
        analyticFactory.obtainAnalyticHelper<HomeAnalytics>("com.pelmebex.home-analytic-helper")

    private val visualSearchAnalytics = analyticFactory.obtainAnalyticHelper<VisualSearchAnalytics>(
        "com.pelmebex.visualsearch-analytic-helper")

    /**
     * Reads the provider on each access, so bindings always see its current hint field.
     */
    val editHint: ObservableField<TextDefinition>
        get() = editHintProvider.hintText

    /**
     * Returns null when the provider does not implement OverrideHintCapable.
     */
    fun createHintOverride(): HintOverride? = (editHintProvider as? OverrideHintCapable)?.startHintOverride()

    data class ToolbarOwnershipChangedEvent(val prevOwnerTag: String, val newOwnerTag: String)
    data class ToolbarOffsetChangedEvent(val offsetState: OffsetState)
    data class ToolbarModeChangedEvent(val mode: Mode)
    class ToolbarNavigationEvent

    enum class OffsetState {
        EXPANDED, COLLAPSED
    }

    enum class Mode {
        MODE_FULL,
        MODE_INPUT_FIELD,
        MODE_TITLE,
        MODE_HIDDEN,
        MODE_TRANSPARENCY
    }

    val toolbarModeChangedEvent by event<ToolbarModeChangedEvent>()
    val toolbarNavigationEvent by event<ToolbarNavigationEvent>()

    /**
     * Runs after the event delegates above are initialised, which pushing this first MODE_FULL
     * event depends on.
     */
    init {
        pushEvent(ToolbarModeChangedEvent(Mode.MODE_FULL))
    }

    override fun onStateChanged(oldState: ToolbarState, newState: ToolbarState) {
        // Only a change of owner tag or mode triggers work here. Other state changes pass through
        // without touching content or visibility.
        val overridingNamespace = oldState.ownerTag != newState.ownerTag
        val changingMode = oldState.mode != newState.mode

        if (changingMode || overridingNamespace) {
            // A new owner starts from a clean toolbar. The offset listener is disabled, and
            // options and extra content are cleared before the new mode installs its defaults.
            if (overridingNamespace) {
                enableOnOffsetChangedListener.set(false)
                toolbarOptionsHelper.clearOptionItems()
                toolbarExtrasHelper.clearExtraContent()

                // Local content is added only by MODE_FULL, so it is cleared only when the old
                // mode was full. Example: a change from MODE_TITLE to a new owner leaves the local
                // content untouched.
                if (oldState.mode == Mode.MODE_FULL) {
                    toolbarExtrasHelper.clearLocalContent()
                }
                pushEvent(ToolbarOwnershipChangedEvent(oldState.ownerTag, newState.ownerTag))
            }
            // Only the full and input field modes have set-up steps. The title, hidden and
            // transparency modes change nothing here.
            when (newState.mode) {
                Mode.MODE_FULL -> {
                    // Prepares the default state for the local toolbar.
                    toolbarExtrasHelper.addLocalExtraContent(toolbarItem)
                    toolbarOptionsHelper.addOptionsContent(shopChooserOptionItem)
                }
                Mode.MODE_INPUT_FIELD -> {
                    editorVM.requestFocus()
                }
                else -> {
                    // NOTHING YET
                }
            }
            // Both visibilities are recomputed on every owner or mode change, after the mode
            // set-up above.
            updateVisualSearchVisibility()
            updateBarcodeVisibility()
            // The mode event is pushed last, so listeners see the content and visibilities already
            // updated.
            pushEvent(ToolbarModeChangedEvent(newState.mode))
        }
    }

    /**
     * These overrides satisfy the two helper interfaces by forwarding every call to the private
     * helpers.
     */
    override fun clearExtraContent() = toolbarExtrasHelper.clearExtraContent()
    override fun addExtraContent(vararg item: ToolbarItem) = toolbarExtrasHelper.addExtraContent(*item)
    override fun removeExtraContent(vararg item: ToolbarItem) = toolbarExtrasHelper.removeExtraContent(*item)

    override fun addOptionsContent(vararg item: ToolbarItem) = toolbarOptionsHelper.addOptionsContent(*item)
    override fun removeOptionsContent(vararg item: ToolbarItem) = toolbarOptionsHelper.removeOptionsContent(*item)
    override fun clearOptionItems() = toolbarOptionsHelper.clearOptionItems()

    fun getMode() = getCurrentState().mode
    /**
     * A null state is passed into the message as it is. How the merger treats it is up to
     * ToolbarStateMerger.
     */
    fun takeOwnership(ownerTag: String, state: ToolbarState?) {
        processMessage(ToolbarMessage.TakeOwnership(ownerTag, state))
    }

    /**
     * A null argument means the current value of the editor's scanVisibility is read instead.
     */
    private fun updateVisualSearchVisibility(currentScanVisibility: Boolean? = null) {

        // If it's disabled just force GONE
        if (!hasVisualSearch || configRepo.selectedCountry?.isKorea() == true) {
            visualState.visualSearchVisibility.set(View.GONE)
            return
        }

        // default value
        val validVisualState = currentScanVisibility ?: (editorVM.scanVisibility.get() == View.VISIBLE)

        // MODE_FULL always shows the button. MODE_INPUT_FIELD shows it only when scanning is
        // visible, and every other mode hides it.
        if (getMode() == Mode.MODE_FULL || (getMode() == Mode.MODE_INPUT_FIELD && validVisualState)) {
            visualState.visualSearchVisibility.set(View.VISIBLE)
        } else {
            visualState.visualSearchVisibility.set(View.GONE)
        }
    }

    private fun updateBarcodeVisibility() {
        // For Korea this also hides the editor's scan button. That fires the callback on
        // scanVisibility, which re-runs updateVisualSearchVisibility, and the Korea check there
        // forces that button to GONE as well.
        val visibility = if (configRepo.selectedCountry?.isKorea() == true) {
            editorVM.scanVisibility.set(View.GONE)
            View.GONE
        } else View.VISIBLE
        visualState.barcodeVisibility.set(visibility)
    }

    /**
     * Only the current owner can release. On success it returns the state left after the release
     * message. On a tag mismatch it logs, sends no message and returns null.
     */
    fun releaseOwnership(ownerTag: String): ToolbarState? {
        return if (getCurrentState().ownerTag == ownerTag) {
            processMessage(ToolbarMessage.ReleaseOwnership)
            getCurrentState()
        } else {
            Timber.e("Requested release toolbar for owner '$ownerTag' but it was '${getCurrentState().ownerTag}'")
            null
        }
    }

    fun updateToolbarBackground(style: ToolbarBackgroundStyle) {
        processMessage(ToolbarMessage.SetBackgroundStyle(style))
    }

    fun updateNavigationButton(style: NavigationButtonStyle) {
        processMessage(ToolbarMessage.SetNavigationStyle(style))
    }

    fun requestMode(mode: Mode) {
        processMessage(ToolbarMessage.SetToolbarMode(mode))
    }

    fun onSetTitle(textResource: Simple) {
        processMessage(ToolbarMessage.SetText(isTitle = true, data = textResource))
    }

    fun onSetSubtitle(textResource: Simple) {
        processMessage(ToolbarMessage.SetText(isTitle = false, data = textResource))
    }

    fun onSubtitleAllCaps(value: Boolean) {
        processMessage(ToolbarMessage.SetAllCaps(value = value))
    }

    fun requestAlphaLevel(alpha: Float) {
        // Values outside 0 to 1, such as 1.5f, throw IllegalArgumentException before any message
        // is sent.
        require(alpha in 0.0f..1.0f) { "Illegal alpha value, should be between [0.0f, 1.0f]" }
        processMessage(ToolbarMessage.ChangeAlpha(alpha))
    }

    fun onSetSubtitleVisible(visible: Boolean) {
        processMessage(ToolbarMessage.SetSubtitleVisible(visible))
    }

    /**
     * Will reset the states of the toolbar from the fields.
     */
    fun clearToolbarStates() {
        // Clears the search query and asks the shop chooser option to refresh, if its model is a
        // ChooseShopOptionVM.
        editorVM.queryText.set("")
        (shopChooserOptionItem.model as? ChooseShopOptionVM)?.refreshShop()
    }

    /**
     * Navigate to discover.
     */
    fun searchRequested(view: View) {
        visualSearchAnalytics.onRequestSearch()
        // Set before navigating, so the editor can show the keyboard when the discover tab opens.
        editorVM.setShowKeyboardOnStart(true)
        val destination = destinationsToHome { createDiscoverTabDestination(true) }
        view.navigator.navigateTo(destination)
    }

    /**
     * Opens barcode
     */
    fun scanBarcodeRequested(view: View) {
        homeAnalytics.sendBarcodeClickEvent(true)
        val destination = barcodeDestinations.openBarcodeDestination()
        view.navigator.navigateTo(destination)
    }

    fun setElevation(resId: Int) {
        toolbarExtrasHelper.setElevation(resId)
    }

    fun resetElevation() {
        toolbarExtrasHelper.setElevation(R.dimen.elevation_default_toolbar)
    }

    /**
     * Holds the most recent visual search flow, so a new request can cancel the one before it.
     */
    private var chooserJob: Job? = null

    fun requestVisualSearch(view: View) {

        // The analytics call records whether the request came from MODE_FULL, and only that mode
        // also sends the A/B experiment event.
        visualSearchAnalytics.onRequestVisualSearch(getMode() == Mode.MODE_FULL)

        if (getMode() == Mode.MODE_FULL)
            homeAnalytics.tracker.sendEvent(MangoEvent.ABAnalyticEvent(Experiment.VisualSearchExperiment))

        // Cancels any earlier flow that is still running, so that at most one visual search
        // request is active.
        chooserJob?.cancel()

        // The navigator is taken from the view before launching and reused inside the callback.
        val navigator = view.navigator
        // Runs on the main dispatcher. In this class the job is cancelled only when the next
        // request arrives.
        chooserJob = GlobalScope.launch(Dispatchers.Main) {
            visualSearchOpenFlowHelperProvider.get().requestVisualSearch(view, textFormatter) { result ->
                reportResultAnalytic(result)
                // Navigation happens only when the result holds an image uri. The analytics are
                // reported first either way.
                if (result.uri.isPresent) {
                    val destination = destinationsToVisualSearch {
                        visualSearchForImage(targetDestinationHelper, result.uri.get())
                    }
                    navigator.navigateTo(destination)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun reportResultAnalytic(visualSearchOpenResult: VisualSearchOpenFlowHelper.VisualSearchOpenResult) {

        // An aborted dialog reports nothing. A cancelled flow reports cancellation, and any other
        // result reports the selected mode. Both events pass the fromGallery value.
        if (visualSearchOpenResult.dialogAborted) return // no analytics

        val method = visualSearchOpenResult.fromGallery

        if (visualSearchOpenResult.cancelled)
            visualSearchAnalytics.onVisualSearchCancelled(method)
        else
            visualSearchAnalytics.onVisualSearchModeSelected(method)
    }

    fun onClickNavigationButton() {
        pushEvent(ToolbarNavigationEvent())
    }

    /**
     * Access interface for the toolbar vm instantiation.
     */
    class ToolbarInstantiator @Inject constructor(
            private val analyticFactory: AnalyticHelpersFactory,
            private val barcodeDestinations: BarcodeDestinations,
            private val targetDestinationHelper: TargetDestinationHelper,
            private val interactionBlocker: InteractionBlocker,
            private val providedShopChooserVM: Lazy<ShopChooserVM>,
            private val editHintProvider: Optional<EditHintProvider>,
            private val featureSwitch: FeatureSwitch,
            private val visualSearchOpenFlowHelperProvider: Provider<VisualSearchOpenFlowHelper>,
            private val configRepo: ConfigRepo,
            private val textFormatter: TextFormatter
    ) : Instantiator<ToolbarVM> {
        /**
         * The Guava Optional falls back to UnsetHint when no EditHintProvider is bound, so the VM
         * always receives a provider.
         */
        override fun createInstance(): ToolbarVM {

            val provider = editHintProvider.or(UnsetHint)

            return ToolbarVM(
                    analyticFactory,
                    barcodeDestinations,
                    interactionBlocker,
                    providedShopChooserVM,
                    provider,
                    targetDestinationHelper,
                    featureSwitch,
                    visualSearchOpenFlowHelperProvider,
                    configRepo,
                    textFormatter
            )
        }
    }

    /**
     * Defaults describe a visible, fully opaque toolbar with a logo and both search buttons
     * showing. Navigation, title, subtitle and edit field start hidden.
     */
    class ToolbarVisualState {
        val toolbarVisible = ObservableInt(View.VISIBLE)
        val toolbarAlpha = ObservableFloat(1.0f)
        val navigationButtonVisibility = ObservableInt(View.GONE)
        val navigationButton = ObservableInt(NavigationBack.resource)
        val subtitleVisibility = ObservableInt(View.GONE)
        val titleVisibility = ObservableInt(View.GONE)
        val editVisibility = ObservableInt(View.GONE)
        val logoVisibility = ObservableInt(View.VISIBLE)
        val backgroundColor = ObservableInt(RegularToolbarStyle.color)
        val title = ObservableData<TextDefinition>()
        val subtitle = ObservableData<TextDefinition>()
        val subtitleAllCaps = ObservableBoolean(true)
        /**
         * Fixed outline values of 3 sides and 4.0 elevation, with no observable to change them.
         */
        val outline = OutlineDefinition(sides = 3, elevation = 4.0f)
        val visualSearchVisibility = ObservableInt(View.VISIBLE)
        val barcodeVisibility = ObservableInt(View.VISIBLE)
    }

    companion object {

        /**
         * Skips the release when the fragment has no activity or the activity is finishing. Only
         * otherwise is toolbarLazy invoked, so the toolbar is never obtained on those paths. The
         * state manager is updated only when the release succeeds for this owner.
         */
        @JvmStatic
        @UiThread
        fun safeFragmentRelease(fragment: Fragment, stateManager: ToolbarStateManager,
                                ownerTag: String, toolbarLazy: () -> ToolbarVM) {

            fragment.activity
                ?.takeIf {
                    !it.isFinishing
                }
                ?.let {
                    val toolbarState = toolbarLazy().releaseOwnership(ownerTag)
                    if (toolbarState != null) {
                        // release ownership
                        stateManager.setState(toolbarState)
                    }
                }
        }
    }
}
