/*
 * Immutable pair of an activity result code and its optional Intent.
 */
package com.pelmebex.core.util

import android.content.Intent

data class ActivityResultData(
    val resultCode: Int,
    val data: Intent?
)
