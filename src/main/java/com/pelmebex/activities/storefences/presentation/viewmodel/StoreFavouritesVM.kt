/*
 * View model for one store's favourites screen. It posts StoreFavouritesMessage values to the
 * processor handed to the shared async base class, and the state merger applies commands to the
 * logical state. The base class renders the result into StoreFavouritesViewState. Loading starts
 * as soon as the model is built. The error placeholder's retry posts the same arguments again. A
 * change of the view state's update-message flag to true becomes a one-shot event. The nested
 * instantiator builds the model from the favourites fragment's arguments.
 */
package com.pelmebex.activities.storefences.presentation.viewmodel

import android.view.View

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.DefaultLifecycleObserver

import com.pelmebex.activities.R
import com.pelmebex.activities.common.error.ErrorPlaceHolderVM
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState
import com.pelmebex.core.presentation.AsyncStateViewModel
import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.presentation.BaseActivity
import com.pelmebex.activities.presentation.Instantiator

import javax.inject.Inject

typealias StoreFavouritesViewModel = AsyncStateViewModel<StoreFavouritesMessage, StoreFavouritesCommand, StoreFavouritesLogicalState, StoreFavouritesViewState>

class StoreFavouritesVM(
    private val idStore: String,
    private val showUpdateMessage: Boolean,
    private val comeFromInbox: Boolean,
    val itemFactory: FavouriteItemVMFactory,
    stateMerger: AsyncStateMerger<StoreFavouritesCommand, StoreFavouritesLogicalState>,
    processor: StoreFavouritesMessageProcessor
) : StoreFavouritesViewModel(stateMerger, processor), DefaultLifecycleObserver, EventManager by standardEventManager(), ErrorPlaceHolderVM {


    val factoryName = "generic-adapter-key"

    val listDivider = R.drawable.list_item_divider

    val showUpdateMessageEvent by event<ShowUpdateMessageEvent>()

    // The error placeholder binds to the same view state object, because StoreFavouritesViewState
    // implements ErrorPlaceHolderViewState itself.
    override val errorState: ErrorPlaceHolderViewState get() = super.viewState

    init {
        // Runs in the constructor, so the store id must be known before the model exists. A blank
        // id posts nothing, and the screen stays in its initial state.
        loadData()
        viewState.showUpdateMessage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                (sender as? ObservableBoolean)?.let {
                    // Only a change to true pushes an event, so resetting the flag to false emits
                    // nothing.
                    if (it.get()) pushEvent(ShowUpdateMessageEvent())
                }
            }
        })
    }

    override fun createViewState() = StoreFavouritesViewState()

    // The view is ignored. The retry reposts the store id and both flags exactly as the first load
    // did.
    override fun startErrorRecovery(view: View?) = doRetry()

    private fun loadData() {
        if (idStore.isNotBlank()) postMessage(StoreFavouritesMessage.LoadData(idStore, showUpdateMessage, comeFromInbox))
    }

    private fun doRetry() {
        if (idStore.isNotBlank()) postMessage(StoreFavouritesMessage.Retry(idStore, showUpdateMessage, comeFromInbox))
    }

    class ShowUpdateMessageEvent

    class StoreFavouritesInstantiator @Inject constructor(
        private val activity: BaseActivity,
        private val itemFactory: FavouriteItemVMFactory,
        private val stateMerger: StoreFavouritesStateMergerImpl,
        private val messageProcessor: StoreFavouritesMessageProcessorImpl
    ) : Instantiator<StoreFavouritesVM> {
        override fun createInstance(): StoreFavouritesVM {
            // Finds the fragment by tag, so it must already be added under
            // FRAGMENT_STORE_FAVOURITES. If it is missing or has no arguments, the model gets an
            // empty id and therefore never loads.
            activity.supportFragmentManager.let { fm ->
                val arguments = fm.findFragmentByTag(FRAGMENT_STORE_FAVOURITES)?.arguments
                // The three values go into a mixed list only to be destructured, which is why the
                // casts below are needed. The literal keys have the same values as the EXTRA_
                // constants, and a missing boolean key reads as false.
                val (store, showUpdateMessage, comeFromInbox) = arguments?.let {
                    listOf(
                        it.getString("com.pelmebex.EXTRA_STORE") ?: "",
                        it.getBoolean("com.pelmebex.EXTRA_SHOW_UPDATE_MESSAGE"),
                        it.getBoolean("com.pelmebex.EXTRA_COME_FROM_INBOX")
                    )
                } ?: listOf("", false, false)
                return StoreFavouritesVM(
                    store as String,
                    showUpdateMessage as Boolean,
                    comeFromInbox as Boolean,
                    itemFactory,
                    stateMerger,
                    messageProcessor
                )
            }
        }

    }

}
