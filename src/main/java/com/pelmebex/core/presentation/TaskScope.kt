/*
 * Hands a StateSetup to implementers for state initialization.
 */
package com.pelmebex.core.presentation

interface TaskScope {

    fun initializeStates(setup: StateSetup)

}
