package com.pelmebex.activities.core.navigator

/**
 * Side effect that wraps a value of a custom type.
 */
class CustomEffect<out T : Any>(val innerEffect: T) : SideEffect()
