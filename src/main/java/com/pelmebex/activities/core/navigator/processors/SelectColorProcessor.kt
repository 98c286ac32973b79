/*
 * Factory returning the default mapper for colour sheet results.
 */
package com.pelmebex.activities.core.navigator.processors

import android.content.Intent

fun SelectColorProcessor(): (Int, Intent?) -> SelectColorResult = DefaultSelectColorProcessor()
