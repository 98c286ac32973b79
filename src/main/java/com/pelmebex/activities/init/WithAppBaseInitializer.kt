/*
 * Lets subclasses expose the application through targetApp only while a task runs.
 */
package com.pelmebex.activities.init

import com.pelmebex.activities.MangoApplication

abstract class WithAppBaseInitializer : AppInitializer {

    protected var targetApp: MangoApplication? = null

    protected fun runWithApp(app: MangoApplication?, task: Runnable) {
        targetApp = app
        try {
            task.run()
        } finally {
            targetApp = null
        }
    }

}
