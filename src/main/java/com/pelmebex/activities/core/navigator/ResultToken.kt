package com.pelmebex.activities.core.navigator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Helper to identify expected operation results. it holds a copy of received requestCode
 */
@Parcelize
data class ResultToken(private val requestCode: Int) : Parcelable {
    /**
     * True only when the given code equals the one stored at creation.
     */
    fun shouldRespondTo(requestCode: Int) = this.requestCode == requestCode
}
