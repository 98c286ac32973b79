/*
 * Side effect carrying an arbitrary non-null payload for caller-defined handling.
 */
package com.pelmebex.core.navigator

class CustomEffect<out T : Any>(val innerEffect: T) : SideEffect()
