/*
 * Holds listeners until setDaggerInitialized is called, then runs each one once. A listener
 * registered after that call runs immediately instead of being queued.
 */
package com.pelmebex.activities

class InitializationContext(val mangoApplication: MangoApplication) {
    private var initializationDone = false
    private val listeners = mutableListOf<DaggerInitializationListener>()

    fun registerDaggerListener(listener: DaggerInitializationListener) {
        if (initializationDone) {
            listener.onDaggerInitialized()
        } else {
            listeners.add(listener)
        }
    }

    fun setDaggerInitialized() {
        // Repeated calls do nothing, so no listener runs twice.
        if (!initializationDone) {
            initializationDone = true
            listeners.forEach(DaggerInitializationListener::onDaggerInitialized)
            // Clearing releases the listeners that have already run.
            listeners.clear()
        }
    }
}
