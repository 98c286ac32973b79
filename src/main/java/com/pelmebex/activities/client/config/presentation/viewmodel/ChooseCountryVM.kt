/*
 * Runs a country-picker screen on an async state machine. Toolbar search text, the editor's done
 * action, toolbar back navigation, search-icon clicks and country-row clicks each become a
 * CountryMessageType posted to the merger and processor. The resulting state changes come back
 * through onStateUpdated, which switches the toolbar between title and input mode and shows or
 * hides the search icon. A scroll listener closes the keyboard when a drag starts, and
 * VMInstantiator builds the view model, fetching the toolbar only at creation time.
 */
package com.pelmebex.activities.client.config.presentation.viewmodel

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.activities.R
import com.pelmebex.activities.client.config.analytic.ConfigAnalytic
import com.pelmebex.activities.client.config.presentation.event.CountrySelectedEvent
import com.pelmebex.activities.common.error.ErrorPlaceHolderVM
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState
import com.pelmebex.core.presentation.AsyncStateViewModel
import com.pelmebex.core.presentation.toolbar.Hidden
import com.pelmebex.core.presentation.toolbar.NavigationBack
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.presentation.toolbar.options.ToolbarOptionVM
import com.pelmebex.core.presentation.toolbar.options.createIconToolbarOption
import com.pelmebex.core.presentation.toolbar.options.toToolbarItem
import com.pelmebex.activities.domain.events.ConnectorHandler
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.multiEventProcessor
import com.pelmebex.activities.domain.events.processEventsWith
import com.pelmebex.activities.domain.events.standardConnectorHandler
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.brandsearch.ToolbarSearchVM
import com.pelmebex.activities.presentation.vm.BindToEventProcessorItemCreatedCallback
import dagger.Lazy
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Event and connector plumbing comes by delegation to the standard implementations, and the
 * lifecycle hooks handle analytics on resume and self-removal on destroy.
 */
class ChooseCountryVM @Inject constructor(
    val itemFactory: CountryViewModelFactory,
    merger: CountryListStateMerger,
    processor: CountryListMessageProcessor,
    private val toolbarVM: ToolbarVM,
    private val configAnalytic: ConfigAnalytic
) : AsyncStateViewModel<CountryMessageType, CountryCommandType, CountriesLogicalState, CountryViewState>(
    merger,
    processor
), ErrorPlaceHolderVM, EventManager by standardEventManager(), ConnectorHandler by standardConnectorHandler(),
    DefaultLifecycleObserver {

    val adapterFactoryName: String = "generic-adapter-key"

    /**
     * Each processor property is bound to its handler through processEventsWith. The init block
     * assigns it the matching toolbar or editor event stream.
     */
    internal var toolbarOptionClickProcessor by processEventsWith(::processToolbarOptionClicked)

    private var textChangeProcessor by processEventsWith(::processTextChangedEvent)

    private var editorActionProcessor by processEventsWith(::processEditorActionEvent)

    /**
     * Row clicks come from many items, so this uses multiEventProcessor rather than the
     * single-stream processEventsWith.
     */
    internal var clickedCountryEventProcessor by multiEventProcessor(::processClickedCountry)

    // The item callback hands over each row's event stream through a nullable property.
    private var clickedCountryEventSink: Observable<out CountrySelectedEvent>?
        get() = clickedCountryEventProcessor
        set(value) { value?.let { clickedCountryEventProcessor = it } }

    private var toolbarBackEventProcessor by processEventsWith(::processToolbarBackEvent)
    private val editorVM = toolbarVM.editorVM
    /**
     * This one instance is added and removed in several places, so removeOptionsContent always
     * targets the same object that was added. Its clicks feed toolbarOptionClickProcessor.
     */
    private val beginSearchToolbarItem =
        createIconToolbarOption(0, R.drawable.ic_search_outline).toToolbarItem(::toolbarOptionClickProcessor)

    init {
        // Loading is requested before the event streams are bound and before the toolbar check
        // below reads currentState.
        postMessage(CountryMessageType.LoadCountries)
        textChangeProcessor = editorVM.onQueryTextChangedEvent
        editorActionProcessor = editorVM.onEditorActionDoneEvent
        toolbarBackEventProcessor = toolbarVM.toolbarNavigationEvent
        //Disable scan in config
        editorVM.enableScanButton(false)
        // Every country row the factory creates has its countrySelectedEvent stream passed into
        // clickedCountryEventSink.
        itemFactory.setItemCreatedCallback(
            BindToEventProcessorItemCreatedCallback(
                ::clickedCountryEventSink,
                CountryVM::countrySelectedEvent
            )
        )
        // Unlike onResume and innerSyncStatesTowardsToolbar, this check does not look at error.
        if (!currentState.filtering && !currentState.loading) {
            toolbarVM.addOptionsContent(beginSearchToolbarItem)
        }
    }

    override val errorState: ErrorPlaceHolderViewState get() = viewState

    /**
     * Only a flip of filtering or loading syncs the toolbar. Filtering false to true shows the
     * keyboard on start and focuses the editor. True to false resets the editor. A change in
     * loading alone only re-syncs the toolbar.
     */
    override fun onStateUpdated(oldState: CountriesLogicalState, newState: CountriesLogicalState) {
        val filteringChanged = oldState.filtering != newState.filtering
        if (filteringChanged || oldState.loading != newState.loading) {
            innerSyncStatesTowardsToolbar(newState)
            if (filteringChanged) {
                if (newState.filtering) {
                    editorVM.showKeyboardOnStart = true
                    toolbarVM.editorVM.requestFocus()
                } else {
                    toolbarVM.editorVM.resetEditStates()
                }
            }
        }
    }

    /**
     * Public entry that re-applies the current state to the toolbar without waiting for a state
     * change.
     */
    fun syncStatesTowardsToolbar() {
        innerSyncStatesTowardsToolbar(currentState)
    }

    /**
     * Filtering gives input mode, a back button and no search icon. Otherwise it gives title mode
     * and a hidden navigation button, and the icon returns only when the state is neither loading
     * nor in error.
     */
    private fun innerSyncStatesTowardsToolbar(state: CountriesLogicalState) {
        if (state.filtering) {
            toolbarVM.requestMode(ToolbarVM.Mode.MODE_INPUT_FIELD)
            toolbarVM.updateNavigationButton(NavigationBack)
            toolbarVM.removeOptionsContent(beginSearchToolbarItem)
        } else {
            toolbarVM.requestMode(ToolbarVM.Mode.MODE_TITLE)
            toolbarVM.updateNavigationButton(Hidden)
            if (!state.loading && state.error == null) {
                toolbarVM.addOptionsContent(beginSearchToolbarItem)
            }

        }
    }

    /**
     * Logs the screen view on every resume and re-adds the search icon under the same conditions
     * as the non-filtering sync.
     */
    override fun onResume(owner: LifecycleOwner) {
        configAnalytic.onShowSelectCountry()
        if (!currentState.filtering && !currentState.loading && currentState.error == null) {
            toolbarVM.addOptionsContent(beginSearchToolbarItem)
        }

    }

    /**
     * Detaches this observer so the lifecycle no longer holds a reference to it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

    override fun createViewState(): CountryViewState {
        return CountryViewState()
    }

    private fun processEditorActionEvent(event: ToolbarSearchVM.EditorActionDoneEvent) {
        editorVM.closeKeyboard(null)
    }

    private fun processClickedCountry(evt: CountrySelectedEvent) {
        postMessage(CountryMessageType.SelectCountry(evt.itemData))
    }

    /**
     * The same icon toggles the mode: a click while filtering ends filter mode, otherwise it
     * begins it.
     */
    private fun processToolbarOptionClicked(event: ToolbarOptionVM.ClickEvent) {
        if (currentState.filtering) {
            postMessage(CountryMessageType.EndFilterMode)
        } else {
            postMessage(CountryMessageType.BeginFilterMode)
        }
    }

    /**
     * Any toolbar navigation event ends filter mode, whatever the current state.
     */
    private fun processToolbarBackEvent(event: ToolbarVM.ToolbarNavigationEvent) {
        postMessage(CountryMessageType.EndFilterMode)
    }

    private fun processTextChangedEvent(evt: ToolbarSearchVM.QueryTextChangedEvent) {
        postMessage(CountryMessageType.FilterCountries(evt.queryText))
    }

    /**
     * Releases the event subscriptions after the base class has cleared.
     */
    override fun onCleared() {
        super.onCleared()
        dispose()
    }

    /**
     * Retry from the error placeholder, whatever view was tapped.
     */
    override fun startErrorRecovery(view: View?) {
        postMessage(CountryMessageType.StartRecovery)
    }

    class VMInstantiator @Inject constructor(
        private val itemFactory: CountryViewModelFactory,
        private val merger: CountryListStateMerger,
        private val processor: CountryListMessageProcessor,
        private val lazyToolbar: Lazy<ToolbarVM>,
        private val configAnalytic: ConfigAnalytic
    ) : Instantiator<ChooseCountryVM> {
        override fun createInstance(): ChooseCountryVM {
            // The toolbar is resolved from the Lazy only here, when an instance is built, not when
            // the instantiator is injected.
            val toolbarVM = lazyToolbar.get()
            return ChooseCountryVM(itemFactory, merger, processor, toolbarVM, configAnalytic)
        }
    }

    val scrollListener =
        object : RecyclerView.OnScrollListener() {
            // This flag limits keyboard closing to once per gesture. A drag closes it and sets the
            // flag, settling does nothing, idle clears the flag, and the next drag closes it
            // again.
            private var sentKbClose = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if (!sentKbClose) {
                            sentKbClose = true
                            editorVM.closeKeyboard(null)
                        }
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        sentKbClose = false
                    }
                }
            }
        }

}
