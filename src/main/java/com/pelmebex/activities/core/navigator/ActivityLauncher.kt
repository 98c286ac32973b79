/*
 * Implements IntentLauncher by delegating to ActivityCompat with the wrapped Activity, so every
 * launch starts from that activity and results for requestCode return to it.
 */
package com.pelmebex.activities.core.navigator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat

class ActivityLauncher(private val activity: Activity) :
    IntentLauncher {
    override fun launch(intent: Intent, options: Bundle?) =
        ActivityCompat.startActivity(activity, intent, options)

    override fun launchForResult(intent: Intent, requestCode: Int, options: Bundle?) =
        ActivityCompat.startActivityForResult(activity, intent, requestCode, options)
}
