/*
 * Backs the more-options screen: it starts the menu-items use case, registers itself as the
 * navigator's result handler, and supplies the item factory whose options forward clicks to the
 * navigator. The adapter is chosen by factoryKey, which equals the adapter's KEY. Login state is
 * read once at construction and, together with a stored preference, decides whether
 * openLoginWhenFirstTime opens login.
 */
package com.pelmebex.activities.client.moreoptions.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import com.pelmebex.activities.client.moreoptions.domain.usecase.GetMoreOptionsMenuItemsUseCase
import com.pelmebex.activities.client.moreoptions.navigation.MoreOptionsNavigator
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.OptionItemsViewModelFactory
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.OptionVM
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.inspiration.home.domain.LoggedInfoRepo
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.presentation.vm.ItemCreatedCallback
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.ResultsHandler
import com.pelmebex.core.navigator.standardResultHandler
import timber.log.Timber
import java.util.NoSuchElementException
import javax.inject.Inject

class MoreOptionsVM
@Inject
constructor(
    val items: GetMoreOptionsMenuItemsUseCase,
    private val itemViewModelFactories: ItemViewModelFactories,
    private val moreOptionsNavigator: MoreOptionsNavigator,
    private val preferencesHelper: PreferencesHelper,
    loggedInfoRepo: LoggedInfoRepo,
) : ViewModel(), ResultsHandler by standardResultHandler(), DefaultLifecycleObserver {

    val factoryKey: String = MoreOptionsAdapter.KEY

    // blockingFirst waits on the calling thread for the stream's first value, so later login
    // changes are not seen by this view model.
    private val isUserLogged = loggedInfoRepo.getLoggedInfoStream().blockingFirst().isLogged

    init {
        items.initialize(NoParameter)
        moreOptionsNavigator.setResultHandler(this)
    }

    fun getItemFactory(): OptionItemsViewModelFactory {
        // Providers are keyed by factory class, and the cast below relies on the binding under
        // this key producing an OptionItemsViewModelFactory.
        val provider = itemViewModelFactories.providers[OptionItemsViewModelFactory::class.java]
            ?: throw NoSuchElementException(
                "There's no registered item factory for 'OptionItemsViewModelFactory'. Bind it through the module"
            )
        val factory = provider.get() as OptionItemsViewModelFactory
        factory.setItemCreatedCallback(
            object : ItemCreatedCallback<OptionVM> {
                override fun onItemCreated(item: OptionVM) {
                    // Each created option's click events go to the navigator, and an error is
                    // logged and ends that option's subscription.
                    item.onOptionClickedEvent.subscribe(
                        moreOptionsNavigator::onMenuItemClicked
                    ) { Timber.e(it, "Error clicking option item") }
                }
            }
        )
        return factory
    }

    fun openLoginWhenFirstTime(navigator: MangoNavigator) {
        if (!isUserLogged && preferencesHelper.shouldShowLoginOnMoreTab()) {
            // The flag is cleared before navigating, so the login prompt appears at most once
            // while the preference stays false.
            preferencesHelper.setShowLoginOnMoreTab(false)
            moreOptionsNavigator.navigateToLoginWhenFirstTime(navigator)
        }
    }
}
