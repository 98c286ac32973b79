/*
 * Receives a suspend StateWriter block to run as initialization.
 */
package com.pelmebex.core.presentation

interface StateSetup {

    fun onInit(block: suspend StateWriter.() -> Unit)

}
