/*
 * The action a caller must take on a claimed update result.
 */
package com.pelmebex.activities.updateapp.domain

import android.app.Activity

interface CheckUpdateResult {

    fun continueOnCancel()

    fun killActivityOnFailureOrRejection(activity: Activity)
}
