/*
 * A () -> Unit callback that does nothing when invoked.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.module

object EmptyAction1 : () -> Unit {

    override fun invoke() {
        /*
         * empty
         */
    }
}
