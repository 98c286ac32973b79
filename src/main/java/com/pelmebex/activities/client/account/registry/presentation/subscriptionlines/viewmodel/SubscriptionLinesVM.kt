/*
 * Drives the screen for choosing subscription lines. User actions and item events become
 * SubscriptionLinesMessage values, which are posted through the base view model along with the
 * message processor and a state merger that folds commands into logical state. On creation it
 * resolves the item factory and hooks every item it builds, so line toggles come back as messages.
 * Only after that does it post an Init message built from the screen arguments. Navigation
 * responses are delegated straight to the message processor, and a nested instantiator assembles
 * the view model from injected parts.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.pelmebex.activities.client.account.registry.analytics.RegistryAnalytics
import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view.SubscriptionLinesArguments
import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.impl.SubscriptionLinesMessageProcessorImpl
import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.impl.SubscriptionLinesStateMergerImpl
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.core.navigator.NavigationResponsesCallback
import com.pelmebex.core.presentation.AsyncStateViewModel
import com.pelmebex.core.presenters.async.AsyncStateMerger

import java.util.NoSuchElementException

import javax.inject.Inject
import javax.inject.Provider

class SubscriptionLinesVM(
    itemViewModelFactories: ItemViewModelFactories,
    stateMerger: AsyncStateMerger<in SubscriptionLinesCommand, SubscriptionLinesLogicalState>,
    messageProcessor: SubscriptionLinesMessageProcessor,
    args: SubscriptionLinesArguments,
    private val registryAnalytics: RegistryAnalytics,
) : AsyncStateViewModel<SubscriptionLinesMessage, SubscriptionLinesCommand, SubscriptionLinesLogicalState, SubscriptionLinesViewState>(
    stateMerger,
    messageProcessor,
), DefaultLifecycleObserver, NavigationResponsesCallback by messageProcessor {

    override fun createViewState(): SubscriptionLinesViewState = SubscriptionLinesViewState()

    /**
     * Looked up in the registry by factory class. An unbound factory makes construction fail with
     * NoSuchElementException, and a bound provider returning another type fails the cast.
     */
    val itemFactory = (
        (itemViewModelFactories.providers[SubscriptionLinesItemViewModelFactory::class.java]
            ?: throw NoSuchElementException("There's no registered item factory for 'SubscriptionLinesItemViewModelFactory'. Bind it through the module"))
            .get() as SubscriptionLinesItemViewModelFactory
        ).apply {
        // Every item the factory creates has its click event subscribed, so a toggle reaches
        // onSubscriptionLineChangedEvent and is posted as a SubscriptionLineChanged message.
        setItemCreatedCallback {
            it.onSubscriptionLineClickedEvent.subscribe(::onSubscriptionLineChangedEvent)
        }
    }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so itemFactory and
     * its callback are already set up before Init is posted.
     */
    init {
        postMessage(SubscriptionLinesMessage.Init(args.lines, args.personalizeAccountFormConfig))
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume, so coming back to this screen reports the screen view again.
        registryAnalytics.onShowSelectLinesScreen()
    }

    fun onSubmitButtonClicked() {
        postMessage(SubscriptionLinesMessage.SubmitButtonClicked)
    }

    private fun onSubscriptionLineChangedEvent(event: SubscriptionLineItemVM.SubscriptionLineChangedEvent) {
        postMessage(SubscriptionLinesMessage.SubscriptionLineChanged(event.line, event.checked))
    }

    class SubscriptionLinesVMInstantiator @Inject constructor(
        private val itemViewModelFactoriesProvider: Provider<ItemViewModelFactories>,
        private val stateMerger: SubscriptionLinesStateMergerImpl,
        private val messageProcessor: SubscriptionLinesMessageProcessorImpl,
        private val argumentsProvider: Provider<SubscriptionLinesArguments>,
        private val registryAnalytics: RegistryAnalytics,
    ) : Instantiator<SubscriptionLinesVM> {
        /**
         * Fresh ItemViewModelFactories and arguments are taken from their providers on each call,
         * while the merger and processor are the injected instances passed through as they are.
         */
        override fun createInstance(): SubscriptionLinesVM {
            return SubscriptionLinesVM(
                itemViewModelFactoriesProvider.get(),
                stateMerger,
                messageProcessor,
                argumentsProvider.get(),
                registryAnalytics,
            )
        }
    }
}
