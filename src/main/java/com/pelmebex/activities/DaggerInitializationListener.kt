/*
 * Callback that runs once dependency injection is ready; as a fun interface it can be passed as a
 * lambda.
 */
package com.pelmebex.activities

fun interface DaggerInitializationListener {
    fun onDaggerInitialized()
}
