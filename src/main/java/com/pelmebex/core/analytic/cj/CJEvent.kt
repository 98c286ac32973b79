/*
 * Sealed marker for events CJTracker can send, such as Purchase.
 */
package com.pelmebex.core.analytic.cj

sealed interface CJEvent
