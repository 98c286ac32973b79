/*
 * Maps a registration activity's result code to RegisterResult. RESULT_OK gives Succeeded and
 * every other code gives Cancelled. The Intent is unused.
 */
package com.pelmebex.activities.core.navigator.processors

import android.app.Activity
import android.content.Intent

internal class RegisterProcessorImpl : (Int, Intent?) -> RegisterResult {
    override fun invoke(resultCode: Int, data: Intent?) =
        if (resultCode == Activity.RESULT_OK) {
            RegisterResult.Succeeded
        } else {
            RegisterResult.Cancelled
        }
}
