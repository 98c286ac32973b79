package com.pelmebex.core.navigator

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Launches an intent with a [Fragment] holding contextual information.
 *
 * @param fragment: the fragment to launch intents from.
 */
class FragmentLauncher(private val fragment: Fragment) : IntentLauncher {

    override fun launch(intent: Intent, options: Bundle?) {
        fragment.startActivity(intent, options)
    }

    /**
     * The result is delivered to this fragment's onActivityResult under requestCode, not only to
     * the host activity.
     */
    override fun launchForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        fragment.startActivityForResult(intent, requestCode, options)
    }
}
