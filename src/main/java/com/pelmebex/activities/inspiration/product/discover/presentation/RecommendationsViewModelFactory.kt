/*
 * Dagger assisted factory that builds RecommendationsViewModel, supplying the parent effect
 * dispatcher at call time and injecting the remaining dependencies.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import com.pelmebex.core.navigator.SimpleEffectDispatcher
import dagger.assisted.AssistedFactory

@AssistedFactory
interface RecommendationsViewModelFactory {

    fun create(
        callbacks: SimpleEffectDispatcher
    ): RecommendationsViewModel
}
