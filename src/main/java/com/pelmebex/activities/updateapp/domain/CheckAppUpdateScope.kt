/*
 * Lets a caller pass an activity result to the update check.
 */
package com.pelmebex.activities.updateapp.domain

import android.content.Intent

interface CheckAppUpdateScope {

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): CheckUpdateResult?
}
