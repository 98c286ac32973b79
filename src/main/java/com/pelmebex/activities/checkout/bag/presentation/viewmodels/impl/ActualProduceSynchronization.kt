/*
 * A suspend function object that starts bag synchronization on the given processor; the scope
 * argument is never used.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import kotlinx.coroutines.CoroutineScope

class ActualProduceSynchronization(val processor: BagAsyncStateMessageProcessorImpl): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        processor.launchBagSynchronization()
    }
}
