/*
 * Exposes one hook that receives a StateSetup for initializing states.
 */
package com.pelmebex.activities.core.presentation

interface TaskScope {
    fun initializeStates(setup: StateSetup)
}
