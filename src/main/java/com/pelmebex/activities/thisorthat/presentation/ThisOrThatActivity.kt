/*
 * Hosts the this-or-that screens. On creation it sets up edge-to-edge drawing and then shows
 * ThisOrThatNavHost inside MangoThemeProviders, passing a back action that finishes the activity.
 * Callers build the launch intent with getCallingIntentWithId, which puts the given id in the
 * extras under EXTRA_ID.
 */
package com.pelmebex.activities.thisorthat.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThisOrThatActivity : Hilt_ThisOrThatActivity() {

    @Inject lateinit var targetDestinationHelper: TargetDestinationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so edge-to-edge setup comes first in activity creation.
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            MangoThemeProviders {
                // Keyed on the activity, so every recomposition hands the nav host the same finish
                // reference.
                val onBack = remember(this@ThisOrThatActivity) { this@ThisOrThatActivity::finish }
                ThisOrThatNavHost(onBack)
            }
        }
    }

    companion object {
        fun getCallingIntentWithId(context: Context, id: String): Intent {
            return Intent(context, ThisOrThatActivity::class.java)
                .putExtras(bundleOf(EXTRA_ID to id))
        }

        const val EXTRA_ID: String = "extraId"
    }
}
