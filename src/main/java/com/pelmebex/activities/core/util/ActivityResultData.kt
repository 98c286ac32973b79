/*
 * Bundles an activity result code with its optional returned Intent.
 */
package com.pelmebex.activities.core.util

import android.content.Intent

data class ActivityResultData(val resultCode: Int, val data: Intent?)
