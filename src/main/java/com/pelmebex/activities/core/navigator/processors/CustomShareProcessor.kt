/*
 * Factory returning the default mapper for share dialog results.
 */
package com.pelmebex.activities.core.navigator.processors

import android.content.Intent

fun CustomShareProcessor(): (Int, Intent?) -> CustomShareResult = DefaultCustomShareProcessor()
