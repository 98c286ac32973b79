/*
 * Handler that passes the raw result code through unchanged and drops the Intent.
 */
package com.pelmebex.activities.core.navigator.processors

import android.content.Intent

fun RegularActivityResultProcessor(): (Int, Intent?) -> Int =
    { resultCode: Int, _: Intent? -> resultCode }
