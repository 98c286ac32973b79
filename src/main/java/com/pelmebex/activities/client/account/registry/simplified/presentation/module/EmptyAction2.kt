/*
 * Another () -> Unit that performs no work when called.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.module

object EmptyAction2 : () -> Unit {

    override fun invoke() {
        /*
         * empty
         */
    }
}
