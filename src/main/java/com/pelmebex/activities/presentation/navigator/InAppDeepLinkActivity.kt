package com.pelmebex.activities.presentation.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmebex.activities.deeplink.presentation.DeeplinkActivity
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A dummy activity which is supposed to be used to launch an in-app navigation
 * represented as a deep link.
 *
 * The deep link travels in the intent data built by [getCallingIntent], and it is
 * resolved the same way as a real deep link.
 */

internal class InAppDeepLinkActivity : DeeplinkActivity() {

    companion object {
        @JvmStatic
        fun getCallingIntent(context: Context, uri: String): Intent {
            return Intent(context, InAppDeepLinkActivity::class.java).apply {
                // Uri.parse does not validate, so a malformed string only surfaces as a failed
                // resolution.
                data = Uri.parse(uri)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Resolution restarts on every resume and is cancelled when the activity drops below
            // RESUMED.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                when (val resolveResult = startDeeplinkResolution()) {
                    is DeeplinkActivity.DeeplinkResolveResult.Success -> {
                        resolveResult.proceedWithNavigation()
                    }

                    is DeeplinkActivity.DeeplinkResolveResult.Fail -> {
                        Timber.e("There's no available uri, just finish activity")
                        // Without a resolvable link there is nothing to show, so close instead of
                        // leaving an empty screen.
                        finish()
                    }
                }
            }
        }
    }
}
