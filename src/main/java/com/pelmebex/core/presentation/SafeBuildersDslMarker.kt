/*
 * Blocks implicit use of outer receivers inside nested builder scopes marked with it.
 */
package com.pelmebex.core.presentation

@DslMarker
annotation class SafeBuildersDslMarker
