/*
 * Holds the navigation tree items for binding and resolves the menu item factory from the injected
 * registry. When the adapter is created, it subscribes to the adapter's three event streams.
 * Section taps close the keyboard, record analytics and navigate to the item's destination. Group
 * taps open the navigation menu with the event bundle. Info taps record analytics and show the
 * info message as a dialog on tablets, or as a modal otherwise. All navigation goes out as side
 * effects through the parent callbacks, not directly.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import androidx.databinding.ObservableField
import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem
import com.pelmebex.activities.presentation.brandsearch.SearchAnalytics
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.core.bindingadapter.AdapterCreateCallback
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.JetpackBasedDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.sendNavigationSideEffect
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class NavigationTreeViewModel @AssistedInject constructor(
        @Assisted private val parentViewModelCallbacks: DiscoverCallbacks,
        private val targetDestinationHelper: TargetDestinationHelper,
        private val itemViewModelFactories: ItemViewModelFactories,
        private val searchAnalytics: SearchAnalytics
) {

    companion object {
        /**
         * Adapter key string under which this tree's adapter is identified.
         */
        const val KEY = "com.pelmebex.adapter-key.navigation-tree-adapter"
    }

    /**
     * Observable list bound to the view. It starts empty until the items are set.
     */
    val items = ObservableField(emptyList<DiscoverMenuItem>())

    /**
     * The lookup is deferred to first access, so a missing binding throws NoSuchElementException
     * only when the factory is first used, not at construction.
     */
    val itemFactory: NavigationMenuItemFactory by lazy {
        val provider = itemViewModelFactories.providers[NavigationMenuItemFactory::class.java]
                ?: throw NoSuchElementException("There's no registered item factory for 'NavigationMenuItemFactory'. Bind it through the module")
        provider.get() as NavigationMenuItemFactory
    }

    val adapterCreateCallback =
            object : AdapterCreateCallback<BrandNavigationMenuAdapter> {
                override fun onAdapterCreated(adapter: BrandNavigationMenuAdapter) {
                    // Subscriptions are made once for each created adapter. The returned
                    // subscription is not kept here.
                    adapter.brandNavigationEvent
                            .subscribe {
                                parentViewModelCallbacks.closeKeyboard()

                                // The keyboard closes on every section tap, even when sectionItem
                                // is null. In that case no analytics event is sent and no
                                // navigation happens.
                                it.sectionItem?.let { menuItem ->
                                    searchAnalytics.sendMenuTapEvent(menuItem.gaEvent)

                                    parentViewModelCallbacks.sendNavigationSideEffect(
                                            menuItem.targetDestination(targetDestinationHelper)
                                    )
                                }
                            }

                    // Group taps send no analytics and do not close the keyboard, unlike section
                    // taps.
                    adapter.groupNavigationEvent
                            .subscribe {
                                parentViewModelCallbacks.sendNavigationSideEffect(
                                        JetpackBasedDestination(R.id.toNavigationMenu, it.bundle)
                                )
                            }

                    adapter.infoNavigationEvent
                            .subscribe {
                                searchAnalytics.sendMenuTapEvent(it.infoGaEvent)

                                parentViewModelCallbacks.sendNavigationSideEffect(
                                        if (BaseUtils.isTabletEnabled(it.view.context)) {
                                            DialogDestinationFactory.createDialogInfoMessageDestination(it.infoMessage)
                                        } else {
                                            DialogDestinationFactory.createModalInfoMessageDestination(it.infoMessage)
                                        }
                                )

                            }
                }
            }

}
