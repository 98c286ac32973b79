/*
 * Reports a completed share to DiscoverAnalytic. onReceive reads the chosen target component and
 * the post title and id extras, then turns null, blank or literal "null" values into an empty
 * string. It calls onSharedInfo on a background coroutine, which reads analytics after Hilt has
 * injected it.
 */
package com.pelmebex.activities.discover.data.analytic

import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.pelmebex.activities.discover.domain.DiscoverAnalytic

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SharedInfoReceiver : Hilt_SharedInfoReceiver() {

    @Inject
    lateinit var analytics: DiscoverAnalytic

    private val scope = CoroutineScope(SupervisorJob())

    override fun onReceive(context: Context, intent: Intent?) {
        // Hilt's generated base injects analytics here, so this must run before the coroutine
        // reads it.
        super.onReceive(context, intent)
        // onReceive returns at once. SupervisorJob keeps one failed report from cancelling later
        // launches in this scope.
        scope.launch(Dispatchers.Default) {
            intent?.let { notNullIntent ->
                val selectedComponent =
                    notNullIntent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
                val shareInfoTitle =
                    notNullIntent.getStringExtra(SHARED_INFO_POST_TITLE).orNotDefined()
                val shareInfoId =
                    notNullIntent.getStringExtra(SHARED_INFO_POST_ID).orNotDefined()
                val packageName =
                    selectedComponent?.packageName?.let { if (it.isBlank() || it == "null") EMPTY_VALUE else it } ?: EMPTY_VALUE
                analytics.onSharedInfo(packageName, shareInfoTitle, shareInfoId)
            }
        }
    }

    /**
     * Returns the String, or an empty String if it is null, blank or "null".
     */
    private fun String?.orNotDefined(): String =
        this?.let { if (it.isBlank() || it == "null") EMPTY_VALUE else it } ?: EMPTY_VALUE

    companion object {
        /**
         * Title and id must be put under these extra keys to be read.
         */
        const val SHARED_INFO_REQUEST_CODE = 1
        const val SHARED_INFO_POST_TITLE = "SHARED_INFO_POST_TITLE"
        const val SHARED_INFO_POST_ID = "SHARED_INFO_POST_ID"
        private const val EMPTY_VALUE = ""
    }
}
