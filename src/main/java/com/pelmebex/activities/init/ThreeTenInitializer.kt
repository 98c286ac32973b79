/*
 * Loads the ThreeTenABP time-zone data using the application, which must run before any zoned
 * date-time code.
 */
package com.pelmebex.activities.init

import com.jakewharton.threetenabp.AndroidThreeTen
import com.pelmebex.activities.InitializationContext

class ThreeTenInitializer : AppInitializer {

    override fun initialize(initializationContext: InitializationContext) {
        AndroidThreeTen.init(initializationContext.mangoApplication)
    }

}
