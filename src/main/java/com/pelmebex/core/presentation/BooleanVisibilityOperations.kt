/*
 * Declares two Int visibility properties for binding a flag to views.
 */
package com.pelmebex.core.presentation

interface BooleanVisibilityOperations {
    val isVisible: Int

    val isGone: Int
}
