/*
 * Dagger assisted factory: callers pass the SimpleEffectDispatcher, and Dagger supplies the other
 * LastSeenViewModel dependencies.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import com.pelmebex.core.navigator.SimpleEffectDispatcher
import dagger.assisted.AssistedFactory

@AssistedFactory
interface LastSeenViewModelFactory {
    fun create(callbacks: SimpleEffectDispatcher): LastSeenViewModel
}
