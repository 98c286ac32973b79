/*
 * Launches activities from a Fragment, so results from launchForResult are delivered to that
 * fragment rather than only to its host activity.
 */
package com.pelmebex.activities.core.navigator

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentLauncher(private val fragment: Fragment) : IntentLauncher {

    override fun launch(intent: Intent, options: Bundle?) {
        fragment.startActivity(intent, options)
    }

    override fun launchForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        fragment.startActivityForResult(intent, requestCode, options)
    }
}
