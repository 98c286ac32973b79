/*
 * Initialises the Paper key-value store with the application context before any reads or writes,
 * and times the call in a Firebase Performance trace.
 */
package com.pelmebex.activities.init

import com.google.firebase.perf.FirebasePerformance
import com.pelmebex.activities.InitializationContext
import io.paperdb.Paper

/**
 * Paper is a key-value storage to route data.
 */
class PaperInitializer : AppInitializer {

    override fun initialize(initializationContext: InitializationContext) {
        val myTrace = FirebasePerformance.startTrace("initialize_paperdb")

        Paper.init(initializationContext.mangoApplication)

        myTrace.stop()
    }
}
