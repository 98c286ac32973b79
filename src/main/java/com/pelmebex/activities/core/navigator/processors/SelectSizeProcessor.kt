/*
 * Factory for the mapper from size sheet results to SelectSizeResult.
 */
package com.pelmebex.activities.core.navigator.processors

import android.content.Intent

fun selectSizeProcessor(): (resultCode: Int, data: Intent?) -> SelectSizeResult = DefaultSelectSizeProcessor()
