/*
 * Drives the purchases screen by posting messages to an asynchronous processor, whose commands the
 * state merger turns into the observable view state. Construction wires each created item VM for
 * retry events, starts the first active load and watches the recommendation flag. When that flag
 * turns true, purchases from both sections are gathered and passed to the recommendation VM.
 * Screen resumes trigger notification messages, and the error text is filled in once the current
 * user is read.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import androidx.core.widget.NestedScrollView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.presentation.MyPurchasesAdapterFactory
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl.MyPurchasesLogicalState
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl.MyPurchasesMessageProcessorImpl
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl.MyPurchasesStateMergerImpl
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation.MyPurchasesRecommendationVM
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.presentation.AsyncStateViewModel
import com.pelmebex.core.presenters.async.AsyncStateMerger
import kotlinx.coroutines.launch
import java.util.NoSuchElementException
import javax.inject.Inject

class MyPurchasesVM(
    itemViewModelFactories: ItemViewModelFactories,
    stateMerger: AsyncStateMerger<MyPurchasesCommand, MyPurchasesLogicalState>,
    processor: MyPurchasesMessageProcessor,
    val targetDestinationHelper: TargetDestinationHelper,
    private val userRepository: UserRepository,
    val recommendationVM: MyPurchasesRecommendationVM
) : AsyncStateViewModel<MyPurchasesMessage, MyPurchasesCommand, MyPurchasesLogicalState, MyPurchasesViewState>(
    stateMerger, processor
), DefaultLifecycleObserver {

    val factoryName: String = MyPurchasesAdapterFactory.ADAPTER_KEY
    val listDivider = R.drawable.list_item_divider
    val emptyItemVM = EmptyItemVM(targetDestinationHelper)
    val requestInactivePurchasesText =
        Simple.ResourceString(R.string.myPurchases_showHistory_button)

    // Looks up the item factory registered for this screen in the injected providers
    val itemFactory: MyPurchasesVMFactory = run {
        // A missing binding throws during construction, so the screen cannot be built unless this
        // factory is bound.
        val provider = itemViewModelFactories.providers[MyPurchasesVMFactory::class.java]
            ?: throw NoSuchElementException("There's no registered item factory for 'MyPurchasesVMFactory'. Bind it through the module")
        provider.get() as MyPurchasesVMFactory
    }

    init {
        // The callback is registered before the first load is posted, so item VMs created from the
        // loaded lists get their events connected.
        itemFactory.setItemCreatedCallback(::connectEventsForItem)
        // Only this load is marked initial; every retry posts false instead.
        postMessage(MyPurchasesMessage.LoadActivePurchases(true))

        viewState.requestRecommendation.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The cast holds because this callback is only added to requestRecommendation; a
                // change to false does nothing.
                if ((sender as ObservableBoolean).get()) {
                    // Filtering keeps only Purchase elements, dropping headers, empty and error
                    // rows, and a null list counts as empty.
                    val activePurchases =
                        viewState.activeItems.get()?.filterIsInstance<MyPurchasesElement.Purchase>()
                            ?: listOf()
                    val inactivePurchases =
                        viewState.inactiveItems.get()?.filterIsInstance<MyPurchasesElement.Purchase>()
                            ?: listOf()
                    // With 2 active and 1 inactive purchase, the recommendation VM receives 3
                    // purchases, active ones first.
                    loadRecommendations(activePurchases + inactivePurchases)
                }
            }
        })

    }

    /**
     * The scroll offsets are ignored; on every scroll change the view itself is handed over for
     * the visibility check.
     */
    val scrollListener =
        NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            recommendationVM.checkRecommendationsVisibility(v)
        }

    fun loadInactivePurchases() {
        postMessage(MyPurchasesMessage.LoadInactivePurchases)
    }

    /**
     * This runs on each resume only if the VM is registered as an observer on a lifecycle, so
     * returning to the screen re-posts both notification messages.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        postMessage(MyPurchasesMessage.NotificationsSnackbar)
        postMessage(MyPurchasesMessage.CheckNotifications)
    }

    private fun loadRecommendations(purchases: List<MyPurchasesElement.Purchase>) {
        recommendationVM.loadRecommendations(purchases)
    }

    /**
     * Only error items get a subscription; every other item VM type is left unwired.
     */
    private fun connectEventsForItem(item: MyPurchasesElementVM) {
        when (item) {
            is ErrorItemVM -> {
                item.retryClickEvent.subscribe {
                    sendRetryEvent(item.errorType)
                }
            }
        }
    }

    /**
     * The error type picks which section reloads, and both branches post the snackbar message
     * after the reload message.
     */
    private fun sendRetryEvent(errorType: ErrorType) {
        when (errorType) {
            ErrorType.ActiveError -> {
                postMessage(MyPurchasesMessage.LoadActivePurchases(false))
                postMessage(MyPurchasesMessage.NotificationsSnackbar)
            }
            ErrorType.InactiveError -> {
                postMessage(MyPurchasesMessage.LoadInactivePurchases)
                postMessage(MyPurchasesMessage.NotificationsSnackbar)
            }
        }
    }

    override fun createViewState(): MyPurchasesViewState {
        val vs = MyPurchasesViewState()
        // The view state is returned before this coroutine finishes, so errorMessage keeps its
        // default value until the user snapshot arrives.
        viewModelScope.launch {
            val user = userRepository.getSnapshotUser()
            // An empty name selects the text without a name; otherwise the name is formatted into
            // the logged-in message.
            if (user.nameOrEmpty.isEmpty()) {
                vs.errorMessage.set(
                    Simple.ResourceText(R.string.myPurchases_errorAll_bodycopy_noName_logged)
                )
            } else {
                vs.errorMessage.set(
                    Simple.ResourceString(
                        R.string.myPurchases_errorAll_bodycopy_logged,
                        user.nameOrEmpty
                    )
                )
            }
        }
        return vs
    }

    /**
     * Builds the VM from the concrete merger and processor implementations, passed in as their
     * interface types.
     */
    class MyPurchasesVMInstantiator @Inject constructor(
        private val itemViewModelFactories: ItemViewModelFactories,
        private val stateMerger: MyPurchasesStateMergerImpl,
        private val messageProcessor: MyPurchasesMessageProcessorImpl,
        private val targetDestinationHelper: TargetDestinationHelper,
        private val userRepository: UserRepository,
        private val recommendationVM: MyPurchasesRecommendationVM
    ) : Instantiator<MyPurchasesVM> {
        override fun createInstance(): MyPurchasesVM {
            return MyPurchasesVM(
                itemViewModelFactories,
                stateMerger,
                messageProcessor,
                targetDestinationHelper,
                userRepository,
                recommendationVM
            )
        }
    }
}
