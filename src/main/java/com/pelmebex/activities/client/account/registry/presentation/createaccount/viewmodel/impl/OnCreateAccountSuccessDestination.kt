/*
 * Function object that ignores the RegistryDestinationsFactory it is given and returns the
 * TargetDestination fixed at construction. A known destination can therefore be used wherever a
 * factory-to-destination function is expected.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.impl

import com.pelmebex.activities.client.account.registry.presentation.navigation.RegistryDestinationsFactory
import com.pelmebex.core.navigator.TargetDestination

internal class OnCreateAccountSuccessDestination(
    private val destination: TargetDestination
) : (RegistryDestinationsFactory) -> TargetDestination {
    override fun invoke(factory: RegistryDestinationsFactory): TargetDestination {
        return destination
    }

}
