package com.pelmebex.activities.utils

import android.content.Intent

/**
 * Returning false lets other handlers try a result this one did not process.
 */
interface ActivityResultInteractor {

    /**
     * Processes the result of a started activity
     * @return true if the intent was processed by this object
     */
    fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) : Boolean
}
