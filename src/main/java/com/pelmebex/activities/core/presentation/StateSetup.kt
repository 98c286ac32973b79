/*
 * Declares onInit, which takes a suspending block run with a StateWriter receiver.
 */
package com.pelmebex.activities.core.presentation

interface StateSetup {
    fun onInit(block: suspend StateWriter.() -> Unit)
}
