/*
 * Accepts a (Month) -> Unit callback but never calls it, so no Month is ever delivered.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.module

import org.threeten.bp.Month

object EmptyMonthCallbackAction : ((Month) -> Unit) -> Unit {

    override fun invoke(block: (Month) -> Unit) {
        /*
         * empty
         */
    }
}
