/*
 * Tells Kotlin to block implicit use of outer DSL receivers inside marked builders.
 */
package com.pelmebex.activities.core.presentation

@DslMarker
annotation class SafeBuildersDslMarker
