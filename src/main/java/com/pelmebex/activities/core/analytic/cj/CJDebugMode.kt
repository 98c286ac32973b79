/*
 * Lets a tracker ask whether to log events instead of sending them.
 */
package com.pelmebex.activities.core.analytic.cj

interface CJDebugMode {

    fun isDebugMode(): Boolean
}
