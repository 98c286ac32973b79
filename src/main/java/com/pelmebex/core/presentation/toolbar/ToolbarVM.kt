/*
 * Holds the app bar's shared view model: screens claim the toolbar with an owner tag, then send
 * messages that a ToolbarStateMerger folds into a ToolbarState, and onStateChanged turns each
 * change of mode or owner into content clearing, visibility updates and events. Extra and option
 * items are forwarded to two helper objects whose ObservableFields the layout binds to, while
 * ToolbarVisualState carries the bound visibility, color and text values. Scroll offsets of the
 * AppBarLayout are reduced to expanded or collapsed events, and the companion lets a fragment hand
 * the toolbar back only while its activity is still alive.
 */
package com.pelmebex.core.presentation.toolbar

import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.common.base.Optional
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.product.navigation.BarcodeDestinations
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.binding.vm.ShopChooserVM
import com.pelmebex.activities.presentation.brandsearch.ToolbarSearchVM
import com.pelmebex.activities.presentation.home.HomeAnalytics
import com.pelmebex.core.analytic.AnalyticHelpersFactory
import com.pelmebex.core.bindingadapter.OutlineDefinition
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.presentation.StateViewModel
import com.pelmebex.core.presentation.WorkMode
import com.pelmebex.core.presentation.toolbar.options.ToolbarContent
import com.pelmebex.core.presentation.toolbar.options.ToolbarItem
import com.pelmebex.core.presentation.toolbar.options.ToolbarOptionsHelper
import com.pelmebex.core.presentation.toolbar.options.ToolbarOptionsHelperImp
import com.pelmebex.core.util.ObservableData
import com.pelmebex.settings.domain.SettingsRepository
import dagger.Lazy
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.math.abs
import timber.log.Timber

class ToolbarVM @Inject constructor(
    analyticFactory: AnalyticHelpersFactory,
    private val barcodeDestinations: BarcodeDestinations,
    lazyShopChooserVM: Lazy<ShopChooserVM>,
    private val editHintProvider: EditHintProvider,
    settingsRepository: SettingsRepository,
    private val preferencesHelper: PreferencesHelper
) : StateViewModel<ToolbarState, ToolbarMessage, ToolbarVM.ToolbarVisualState>(
    ToolbarStateMerger(),
    WorkMode.Sync
), IToolbarExtrasHelper, ToolbarOptionsHelper, EventManager by standardEventManager() {

    /**
     * A null value from the settings repository counts as not Korea, so the barcode button stays
     * visible by default.
     */
    private val isKorea = settingsRepository.blocking?.isKorea ?: false

    /**
     * Created before the event delegates and handed to initialize, so the base class holds the
     * same instance that the layout binds through this property.
     */
    val visualState: ToolbarVisualState = ToolbarVisualState().also { initialize(it) }

    val toolbarOffsetChangedEvent by event<ToolbarOffsetChangedEvent>()
    val toolbarOwnershipChangedEvent by event<ToolbarOwnershipChangedEvent>()

    /**
     * Null until the first callback, so the first offset, even zero, always passes the change
     * check below.
     */
    private var currentVerticalOffset: Int? = null
    /**
     * Set to false whenever the owner changes, which stops the offset animations tied to the
     * listener.
     */
    val enableOnOffsetChangedListener = ObservableBoolean(false)

    var onMenu = true

    /**
     * Only offsets that differ from the previous one are handled, and only the two ends produce
     * events. With a total scroll range of 200, offset 0 gives EXPANDED, -200 gives COLLAPSED and
     * -120 gives nothing, but it is still stored as the latest offset.
     */
    val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appbarLayout, verticalOffset ->
        if (currentVerticalOffset != verticalOffset) {
            currentVerticalOffset = verticalOffset
            var positiveVerticalOffset = abs(verticalOffset)
            when {
                positiveVerticalOffset == 0 -> {
                    pushEvent(ToolbarOffsetChangedEvent(OffsetState.EXPANDED))
                }
                positiveVerticalOffset == appbarLayout.getTotalScrollRange() -> {
                    pushEvent(ToolbarOffsetChangedEvent(OffsetState.COLLAPSED))
                }
            }
        }
    }

    val editorVM = ToolbarSearchVM(settingsRepository)

    /**
     * The search bar item that MODE_FULL adds back as local extra content each time that mode is
     * entered.
     */
    private val toolbarItem = ToolbarItem(this, R.layout.toolbar_extra_search_bar)

    private val toolbarExtrasHelper = ToolbarExtrasHelper(toolbarItem)
    private val toolbarOptionsHelper = ToolbarOptionsHelperImp()

    val appBarContent: ObservableField<ToolbarContent> = toolbarExtrasHelper.appBarContent
    val optionsContent: ObservableField<ToolbarContent> = toolbarOptionsHelper.optionsContent

    /**
     * Resolves the lazy ShopChooserVM right away and shares its toolbar icon field instead of
     * copying it.
     */
    val shopLogoIcon: ObservableInt = lazyShopChooserVM.get().toolbarIcon

    private val homeAnalytics =
        analyticFactory.obtainAnalyticHelper("com.pelmebex.home-analytic-helper") as HomeAnalytics

    init {
        // Announces the starting mode as MODE_FULL.
        pushEvent(ToolbarModeChangedEvent(Mode.MODE_FULL))
    }

    enum class Mode {
        MODE_FULL,
        MODE_INPUT_FIELD,
        MODE_TITLE,
        MODE_HIDDEN,
        MODE_TRANSPARENCY
    }

    enum class OffsetState {
        EXPANDED,
        COLLAPSED
    }

    val toolbarNavigationEvent by event<ToolbarNavigationEvent>()

    val editHint: ObservableField<TextDefinition>
        get() = editHintProvider.hintText

    /**
     * Does nothing unless the mode or the owner tag changed. On an owner change it clears options
     * and extras, clears local content when the old mode was MODE_FULL and reports both tags. On a
     * mode change alone it clears local content only when leaving MODE_FULL. The new mode is then
     * applied, and for either kind of change the barcode visibility is refreshed and a mode event
     * is pushed.
     */
    override fun onStateChanged(oldState: ToolbarState, newState: ToolbarState) {
        val modeChanged = oldState.mode != newState.mode

        //Mode or ownership changed... On ownership change, clear current content and notify
        //that ownership changed
        if (modeChanged || oldState.ownerTag != newState.ownerTag) {

            if (oldState.ownerTag != newState.ownerTag) {

                //Stop offset changed animations
                enableOnOffsetChangedListener.set(false)
                toolbarOptionsHelper.clearOptionItems()
                toolbarExtrasHelper.clearExtraContent()

                // When the owner changes while staying in MODE_FULL, the local search bar is
                // removed here and added again below.
                if (oldState.mode == Mode.MODE_FULL) {
                    toolbarExtrasHelper.clearLocalContent()
                }
                pushEvent(ToolbarOwnershipChangedEvent(oldState.ownerTag, newState.ownerTag))
            } else if (oldState.mode == Mode.MODE_FULL) {
                toolbarExtrasHelper.clearLocalContent()
            }
            when (newState.mode) {
                Mode.MODE_FULL -> {
                    toolbarExtrasHelper.addLocalExtraContent(toolbarItem)

                    // The line selector is VISIBLE only for the brand ids "kids", "nino", "nina"
                    // and "teen". Any other id, or no selected brand, gives INVISIBLE, which hides
                    // it but keeps its space, unlike GONE.
                    val selectedShopCode = preferencesHelper.selectedBrandOrNull?.id
                    val isEditVisibleByLineContent =
                            if (selectedShopCode != null) {
                                when (selectedShopCode) {
                                    "kids", "nino", "nina", "teen" -> {
                                        true
                                    }
                                    else -> {
                                        false
                                    }
                                }
                            } else {
                                false
                            }
                    visualState.lineSelectorVisibility.set(if (isEditVisibleByLineContent) VISIBLE else INVISIBLE)
                }
                Mode.MODE_INPUT_FIELD -> {
                    // Entering the input field mode moves focus to the search editor.
                    editorVM.requestFocus()
                }
                else -> {
                }
            }
            updateBarcodeVisibility()
            pushEvent(ToolbarModeChangedEvent(newState.mode))
        }
    }

    fun setElevation(resId: Int) {
        toolbarExtrasHelper.setElevation(resId)
    }

    fun resetElevation() {
        // Goes back to the default toolbar elevation dimension, replacing any value passed to
        // setElevation.
        toolbarExtrasHelper.setElevation(R.dimen.elevation_default_toolbar)
    }

    override fun clearExtraContent() = toolbarExtrasHelper.clearExtraContent()

    override fun addExtraContent(vararg content: ToolbarItem) = toolbarExtrasHelper.addExtraContent(
        *content
    )

    override fun removeExtraContent(vararg content: ToolbarItem) = toolbarExtrasHelper.removeExtraContent(
        *content
    )

    override fun addOptionsContent(vararg content: ToolbarItem) = toolbarOptionsHelper.addOptionsContent(
        *content
    )

    override fun removeOptionsContent(vararg content: ToolbarItem) = toolbarOptionsHelper.removeOptionsContent(
        *content
    )

    override fun clearOptionItems() = toolbarOptionsHelper.clearOptionItems()

    val mode: Mode
        get() = currentState.mode

    companion object {
        @JvmStatic
        fun safeFragmentRelease(
            fragment: Fragment,
            stateManager: ToolbarStateManager,
            ownerTag: String,
            toolbarLazy: () -> ToolbarVM
        ) {
            // The lazy toolbar is created or fetched only when the activity exists and is not
            // finishing, so tearing down a finishing activity never touches it.
            if (fragment.activity != null && !fragment.activity!!.isFinishing) {
                val toolbarState = toolbarLazy().releaseOwnership(ownerTag)
                // A null result means another owner holds the toolbar, and then the state manager
                // is left unchanged.
                toolbarState?.let { stateManager.setState(it) }
            }
        }
    }

    data class ToolbarModeChangedEvent(val mode: Mode)
    data class ToolbarOffsetChangedEvent(val offsetState: OffsetState)
    data class ToolbarOwnershipChangedEvent(val prevOwnerTag: String, val newOwnerTag: String)
    class ToolbarNavigationEvent

    fun takeOwnership(ownerTag: String, state: ToolbarState?) {
        processMessage(ToolbarMessage.TakeOwnership(ownerTag, state))
    }

    /**
     * In Korea both the toolbar barcode button and the editor scan button are hidden. Otherwise
     * only the toolbar button is made visible again, and the editor scan visibility keeps whatever
     * it had.
     */
    private fun updateBarcodeVisibility() {
        if (isKorea) {
            visualState.barcodeVisibility.set(GONE)
            editorVM.scanVisibility.set(GONE)
        } else {
            visualState.barcodeVisibility.set(VISIBLE)
        }
    }

    /**
     * The release goes through only when the caller's tag matches the current owner. It then
     * returns currentState as read after the ReleaseOwnership message has been processed. A
     * mismatch is logged and returns null, leaving the state untouched.
     */
    fun releaseOwnership(ownerTag: String): ToolbarState? {
        if (currentState.ownerTag == ownerTag) {
            processMessage(ToolbarMessage.ReleaseOwnership)
            return currentState
        } else {
            Timber.e("Requested release toolbar for owner '$ownerTag' but it was '${currentState.ownerTag}'")
            return null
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
        // The boolean picks the title (true) or the subtitle (false), and onSetSubtitle sends the
        // same message with false.
        processMessage(ToolbarMessage.SetText(true, textResource))
    }

    fun onSetSubtitle(textResource: Simple) = processMessage(ToolbarMessage.SetText(false, textResource))

    fun requestAlphaLevel(alpha: Float) {
        // Accepts 0.0 through 1.0 inclusive. For example 1.0 passes, while 1.2 or NaN fails the
        // check and throws IllegalArgumentException before any message is sent.
        require(0.0f <= alpha && alpha <= 1.0f) { "Illegal alpha value, should be between [0.0f, 1.0f]" }
        processMessage(ToolbarMessage.ChangeAlpha(alpha))
    }

    fun onSetSubtitleVisible(visible: Boolean) = processMessage(ToolbarMessage.SetSubtitleVisible(visible))

    fun scanBarcodeRequested(view: View) {
        // The analytics event is sent before navigation, using the navigator reached from the
        // clicked view.
        homeAnalytics.sendBarcodeClickEvent(true)
        view.navigator.navigateTo(barcodeDestinations.openBarcodeDestination())
    }

    fun onClickNavigationButton(): Unit = pushEvent(ToolbarNavigationEvent())

    /**
     * Default values before any state is applied: toolbar and logo visible, navigation button,
     * title, subtitle and edit field GONE, barcode and line selector visible, full alpha and the
     * regular background color.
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

        val title = ObservableData<TextDefinition?>()
        val subtitle = ObservableData<TextDefinition?>()

        val subtitleAllCaps = ObservableBoolean(true)
        val outline = OutlineDefinition(0, 0, 3, 0, 4.0f)
        val barcodeVisibility = ObservableInt(View.VISIBLE)
        val lineSelectorVisibility = ObservableInt(View.VISIBLE)
    }

    class ToolbarInstantiator @Inject constructor(
        private val analyticFactory: AnalyticHelpersFactory,
        private val barcodeDestinations: BarcodeDestinations,
        private val providedShopChooserVM: Lazy<ShopChooserVM>,
        private val editHintProvider: Optional<EditHintProvider>,
        private val settingsRepository: SettingsRepository,
        private val preferencesHelper: PreferencesHelper
    ) : Instantiator<ToolbarVM> {
        /**
         * Guava's Optional.or uses UnsetHint when no EditHintProvider is bound, so the view model
         * always gets a provider.
         */
        override fun createInstance(): ToolbarVM =
                ToolbarVM(
                        analyticFactory,
                        barcodeDestinations,
                        providedShopChooserVM,
                        editHintProvider.or(UnsetHint),
                        settingsRepository,
                        preferencesHelper
                )
    }

    /**
     * Returns null when the current hint provider cannot override hints, for example UnsetHint
     * unless it implements OverrideHintCapable.
     */
    fun createHintOverride(): HintOverride? {
        return (editHintProvider as? OverrideHintCapable)?.run {
            startHintOverride()
        }
    }
}
