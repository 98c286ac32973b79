/*
 * Flag source the tracker checks before sending, to skip Rakuten events in debug mode.
 */
package com.pelmebex.core.analytic.rakuten

interface RakutenDebugMode {
    val inDebugMode: Boolean
}
