/*
 * Exposes two visibility checks, each returning an Int result.
 */
package com.pelmebex.activities.core.presentation

interface BooleanVisibilityOperations {
    fun isVisible() : Int
    fun isGone() : Int
}
