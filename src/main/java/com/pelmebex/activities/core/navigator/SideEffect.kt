/*
 * Sealed base for side effects, so its subclasses are known at compile time.
 */
package com.pelmebex.activities.core.navigator

sealed class SideEffect
