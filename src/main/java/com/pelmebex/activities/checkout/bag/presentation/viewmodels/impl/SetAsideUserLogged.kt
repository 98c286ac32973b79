/*
 * When invoked, copies the logged-in flag of each received user onto the shared processor.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.core.client.preferences.datastore.domain.User

class SetAsideUserLogged(
    private val processor: BagAsyncStateMessageProcessorImpl
) {
    suspend operator fun invoke(it: User) {
        processor.isUserLogged = it.isLogged
    }
}
