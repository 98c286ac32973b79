/*
 * Dagger assisted factory that supplies the DiscoverCallbacks for each NavigationTreeViewModel.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NavigationTreeViewModelFactory {

    fun create(callbacks: DiscoverCallbacks): NavigationTreeViewModel

}
