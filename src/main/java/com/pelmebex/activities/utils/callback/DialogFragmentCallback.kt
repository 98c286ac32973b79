package com.pelmebex.activities.utils.callback

import android.content.Intent

/**
 * An interface  to anything that will handle a request code and inform the dialog of the result
 */
interface DialogFragmentCallback {
    /**
     * Receives the request code, result code and optional data, matching onActivityResult.
     */
    fun onDialogFragmentResult(requestCode: Int, resultCode: Int, data: Intent?)
}
