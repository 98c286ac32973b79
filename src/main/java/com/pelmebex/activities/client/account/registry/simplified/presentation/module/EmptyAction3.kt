/*
 * A third do-nothing () -> Unit, usable wherever a callback is required.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.module

object EmptyAction3 : () -> Unit {

    override fun invoke() {
        /*
         * empty
         */
    }
}
