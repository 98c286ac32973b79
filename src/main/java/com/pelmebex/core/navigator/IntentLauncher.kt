/*
 * Abstracts starting an intent, optionally for a result, with optional launch options.
 */
package com.pelmebex.core.navigator

import android.content.Intent
import android.os.Bundle

interface IntentLauncher {
    fun launch(intent: Intent, options: Bundle?)
    fun launchForResult(intent: Intent, requestCode: Int, options: Bundle?)
}
