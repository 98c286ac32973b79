/*
 * A (Boolean) -> Unit callback that ignores the value it receives.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.module

object EmptyBooleanAction : (Boolean) -> Unit {

    override operator fun invoke(state: Boolean) {
        /*
         * empty
         */
    }
}
