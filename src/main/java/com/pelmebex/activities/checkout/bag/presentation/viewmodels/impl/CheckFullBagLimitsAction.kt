/*
 * A suspend action that has the owner callbacks check the full bag limits; the passed scope is
 * unused.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import kotlinx.coroutines.CoroutineScope

class CheckFullBagLimitsAction(val owner: SetAsideChannelCallbacks): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.checkFullBagLimits()
    }
}
