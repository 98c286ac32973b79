/*
 * Dagger assisted factory that builds a ListComponentViewModel from the runtime callbacks and
 * component type.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import dagger.assisted.AssistedFactory

@AssistedFactory
interface ListComponentViewModelFactory {
    fun create(
        callbacks: DiscoverCallbacks,
        type: TypeListComponent,
    ): ListComponentViewModel
}
