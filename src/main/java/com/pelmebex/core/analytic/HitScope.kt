/*
 * Marker type for hit-level analytic scopes, typed by their own interface.
 */
package com.pelmebex.core.analytic

sealed interface HitScope<T : HitScope<T>>
