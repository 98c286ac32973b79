/*
 * Supplies the flag RakutenTracker checks to skip sending purchase events entirely.
 */
package com.pelmebex.activities.core.analytic.rakuten

interface RakutenDebugMode {
    val inDebugMode: Boolean
}
