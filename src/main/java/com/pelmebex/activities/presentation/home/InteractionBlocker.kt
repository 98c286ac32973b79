/*
 * Contract for deciding whether a user interaction may proceed now.
 */
package com.pelmebex.activities.presentation.home

interface InteractionBlocker {
    fun canProceed(): Boolean
}
