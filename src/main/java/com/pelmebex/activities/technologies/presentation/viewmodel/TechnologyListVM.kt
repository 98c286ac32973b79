/*
 * Holds the state for a list of garment technologies. The items come from the injected arguments,
 * the item view models come from the factory registered for TechnologyItemViewModelFactory, and
 * the title is a fixed string resource. Instances are built only through the nested instantiator,
 * which takes fresh arguments and factories from its providers on each call.
 */
package com.pelmebex.activities.technologies.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.R
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.technologies.domain.model.GarmentTechnology
import com.pelmebex.activities.technologies.presentation.TechnologyListArguments
import javax.inject.Inject
import javax.inject.Provider

class TechnologyListVM private constructor(
    private val args: TechnologyListArguments,
    itemViewModelFactories: ItemViewModelFactories
) : ViewModel() {
    /**
     * Reads through args on every access instead of keeping its own copy.
     */
    val items: List<GarmentTechnology>
        get() = args.technologies

    val itemFactory =
        itemViewModelFactories.itemFactory(TechnologyItemViewModelFactory::class.java)

    val dialogTitle = R.string.pdp_performance_technicalQualities_title

    class ViewModelInstantiator @Inject constructor(
        private val argsProviders: Provider<TechnologyListArguments>,
        private val itemViewModelFactoriesProvider: Provider<ItemViewModelFactories>
    ) : Instantiator<TechnologyListVM> {

        /**
         * Each call asks both providers again, so each new view model gets whatever instances
         * those providers return at that moment.
         */
        override fun createInstance(): TechnologyListVM {
            return TechnologyListVM(
                argsProviders.get(),
                itemViewModelFactoriesProvider.get()
            )
        }

    }
}
