package com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.pelmebex.activities.R
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.impl.ChoosePhonePrefixMessageProcessorImpl
import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.impl.ChoosePhonePrefixStateMergerImpl
import com.pelmebex.activities.domain.events.ConnectorHandler
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.processEventsWith
import com.pelmebex.activities.domain.events.standardConnectorHandler
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.brandsearch.ToolbarSearchVM
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.core.presentation.AsyncStateViewModel
import com.pelmebex.core.presentation.toolbar.Hidden
import com.pelmebex.core.presentation.toolbar.NavigationBack
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.presentation.toolbar.options.ToolbarItem
import com.pelmebex.core.presentation.toolbar.options.ToolbarOptionVM
import com.pelmebex.core.presentation.toolbar.options.createIconToolbarOption
import com.pelmebex.core.presentation.toolbar.options.toToolbarItem
import com.pelmebex.core.presenters.async.AsyncStateMerger

import java.util.NoSuchElementException

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

class ChoosePhonePrefixVM @Inject constructor(
  itemViewModelFactories: ItemViewModelFactories,
  stateMerger: AsyncStateMerger<ChoosePhonePrefixCommand, ChoosePhonePrefixLogicalState>,
  messageProcessor: ChoosePhonePrefixMessageProcessor
) :
  AsyncStateViewModel<
      ChoosePhonePrefixMessage,
      ChoosePhonePrefixCommand,
      ChoosePhonePrefixLogicalState,
      ChoosePhonePrefixViewState>(stateMerger, messageProcessor),
  EventManager by standardEventManager(),
  ConnectorHandler by standardConnectorHandler(),
  DefaultLifecycleObserver {

  /** Posted when events that affect parent views happend */
  val sideEffectEvent by event<SideEffect>()

  /** Invoked when search icon is clicked so filter mode should be toggled */
  private var onSearchIconClickedEvent by processEventsWith<ToolbarOptionVM.ClickEvent>(
      ::onSearchClicked
  )

  /** Editor for search mode used to toggle soft keyboard */
  private lateinit var editorVM: ToolbarSearchVM

  /** Toolbar view model synced with the filter state */
  private lateinit var toolbarVM: ToolbarVM

  /** To create all items that are displayed in the list */
  val itemFactory: ChoosePhonePrefixItemViewModelFactory

  /** The view model attached to the search icon on the toolbar */
  private val searchIconVM: ToolbarItem

  init {
    // Fails at construction with NoSuchElementException when no provider is bound for
    // ChoosePhonePrefixItemViewModelFactory. The provider's result is cast, so it must yield that
    // type.
    itemFactory =
        ((itemViewModelFactories.providers[ChoosePhonePrefixItemViewModelFactory::class.java]
                ?: throw NoSuchElementException(
                    "There's no registered item factory for 'ChoosePhonePrefixItemViewModelFactory'. Bind it through the module"))
                .get())
            as ChoosePhonePrefixItemViewModelFactory
    // This is registered before LoadData is posted below, so it is in place before the first load
    // is requested.
    itemFactory.setItemCreatedCallback { connectEventsForItem(it) }

    // Creates the search icon tat is displayed in normal mode
    searchIconVM =
        createIconToolbarOption(
                optionId = 0,
                iconRes = R.drawable.ic_search_outline
            )
            .toToolbarItem(::onSearchIconClickedEvent)

    // Loading starts once per instance, from construction. No lifecycle callback is awaited.
    postMessage(ChoosePhonePrefixMessage.LoadData)
  }

  /** Connects events of an item view model to trigger sending messages */
  private fun connectEventsForItem(itemVM: ChoosePhonePrefixItemVM) {
    // Only PhonePrefixItemVM items get a click subscription. Other item types send nothing to this
    // view model.
    when (itemVM) {
      is PhonePrefixItemVM ->
          itemVM.onPhonePrefixItemClickedEvent.subscribe(::onItemClicked)

      else -> {
        // Don't connect events
      }
    }
  }

  /** Invoked when an item in the list is clicked */
  private fun onItemClicked(event: PhonePrefixItemVM.PhonePrefixItemClickedEvent) {
    // A selection closes the screen and hands the chosen model to the parent.
    pushEvent(SideEffect.GoBack(event.phonePrefixModel))
  }

  /** Creates the view state of this screen */
  override fun createViewState(): ChoosePhonePrefixViewState = ChoosePhonePrefixViewState()

  /** Syncs the toolbar with the current state */
  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)

    Timber.d("onResume")

    // Relies on connectViewModels having run first. Otherwise the lateinit toolbarVM throws
    // UninitializedPropertyAccessException.
    syncToolbarTowardsState(currentState)
  }

  override fun onStateUpdated(
    oldState: ChoosePhonePrefixLogicalState,
    newState: ChoosePhonePrefixLogicalState,
  ) {
    // A null model tells the parent to close the screen without a selection.
    if (newState.error) {
      pushEvent(SideEffect.GoBack(null))
    }

    // Toolbar and keyboard work runs only when filtering flips. This also needs connectViewModels
    // to have run.
    if (newState.filtering != oldState.filtering) {
      // Filter editing mode changed so we should synch the toolbar
      syncToolbarTowardsState(newState)
      if (newState.filtering) {
        // Show keyboard
        editorVM.showKeyboardOnStart = true

        toolbarVM.editorVM.requestFocus()
      } else {
        // Reset the editor
        toolbarVM.editorVM.resetEditStates()
      }
    }

    // The list is replaced only when the items are not equal to the previous ones, which avoids
    // needless rebinds.
    if (newState.displayedItems != oldState.displayedItems) {
      viewState.items.set(newState.displayedItems)
    }
  }

  /** Connects everything that should be connected */
  fun connectViewModels(toolbarVM: ToolbarVM) {
    // Must be called before filtering can change and before onResume, since both use these
    // lateinit fields.
    this.toolbarVM = toolbarVM
    editorVM = this.toolbarVM.editorVM

    // This screen only filters by text, so the scan button is turned off.
    editorVM.enableScanButton(false)

    // Catch events coming from the editor to catch change in the search text
    registerConnector(
        editorVM.onQueryTextChangedEvent
            .subscribe(::onTextChanged)
    )

    registerConnector(
        editorVM.onEditorActionDoneEvent
            .subscribe(::onDoneClicked)
    )

    // Back press or clear-icon pressed in search mode --> Deactivate search mode
    registerConnector(toolbarVM.toolbarNavigationEvent.subscribe(::onBackClicked))
  }

  /** Makes sure tha correct icons are shown in toolbar, depending on search state */
  private fun syncToolbarTowardsState(state: ChoosePhonePrefixLogicalState) {
    // Filtering shows the input field with a back arrow and no search icon. Normal mode shows the
    // title, no navigation button and the search icon.
    if (state.filtering) {
      toolbarVM.requestMode(ToolbarVM.Mode.MODE_INPUT_FIELD)
      toolbarVM.updateNavigationButton(NavigationBack)
      toolbarVM.removeOptionsContent(searchIconVM)
    } else {
      toolbarVM.requestMode(ToolbarVM.Mode.MODE_TITLE)
      toolbarVM.updateNavigationButton(Hidden)
      toolbarVM.addOptionsContent(searchIconVM)
    }
  }

  /** Invoked when user clicks the search icon to toggle filtering */
  private fun onSearchClicked(event: ToolbarOptionVM.ClickEvent) {
    // The search icon toggles filtering, while the navigation button below always ends it.
    if (currentState.filtering) {
      postMessage(ChoosePhonePrefixMessage.EndFilterModeChanged)
    } else {
      postMessage(ChoosePhonePrefixMessage.BeginFilterMode)
    }
  }

  /** Invoked when the toolbar navigation icon is clicked */
  private fun onBackClicked(event: ToolbarVM.ToolbarNavigationEvent) {
    // The navigation button is only shown while filtering, so this leaves filter mode.
    postMessage(ChoosePhonePrefixMessage.EndFilterModeChanged)
  }

  /** Posted whenever the text in the search mode changed. We route that through our parent */
  private fun onTextChanged(evt: ToolbarSearchVM.QueryTextChangedEvent) {
    postMessage(ChoosePhonePrefixMessage.TextChanged(evt.queryText))
  }

  /** Invoked when the done action of the editor is triggered */
  private fun onDoneClicked(event: ToolbarSearchVM.EditorActionDoneEvent) {
    // Close keyboard on done
    editorVM.closeKeyboard(null)
  }

  /** Instantiator for this view model */
  class ChoosePhonePrefixVMInstantiator @Inject constructor(
      private val itemViewModelFactoriesProvider: Provider<ItemViewModelFactories>,
      private val stateMerger: ChoosePhonePrefixStateMergerImpl,
      private val messageProcessor: ChoosePhonePrefixMessageProcessorImpl
  ) : Instantiator<ChoosePhonePrefixVM> {
    override fun createInstance(): ChoosePhonePrefixVM {
      // Each instance gets fresh item factories from the provider. The state merger and message
      // processor are the ones this instantiator holds.
      return ChoosePhonePrefixVM(itemViewModelFactoriesProvider.get(), stateMerger, messageProcessor)
    }
  }

  /** Side effects that are emittedf by this view model */
  sealed class SideEffect {
    /**
     * A null model means the screen closed without a selection, for example after a load error.
     */
    data class GoBack(val phonePrefixModel: PhonePrefixModel?) : SideEffect()
  }
}
