package com.pelmebex.core.navigator

/**
 * Sealed, so every kind of effect lives in this package and `when` over them is exhaustive.
 */
sealed class SideEffect
