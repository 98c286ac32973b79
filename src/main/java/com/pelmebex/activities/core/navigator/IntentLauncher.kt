/*
 * Decouples navigators from the component that actually starts an Intent.
 */
package com.pelmebex.activities.core.navigator

import android.content.Intent
import android.os.Bundle

interface IntentLauncher {

    fun launch(intent: Intent, options: Bundle?)
    fun launchForResult(intent: Intent, requestCode: Int, options: Bundle?)
}
