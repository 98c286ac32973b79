/*
 * Sealed base type for events; each subclass passes its own fixed event name.
 */
package com.pelmebex.core.analytic.criteo

sealed class CriteoEvent(val event: String)
