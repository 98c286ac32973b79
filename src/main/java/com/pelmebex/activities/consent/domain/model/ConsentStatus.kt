/*
 * Immutable consent state for one category: toggle always flips isGranted, while the grant and
 * deny helpers change it only when isEnabled is true.
 */
package com.pelmebex.activities.consent.domain.model

data class ConsentStatus (
    val isGranted: Boolean = false,
    val isEnabled: Boolean = false
) {
    fun toggle(): ConsentStatus = copy(isGranted = !this.isGranted)
    fun markAsGrantedIfEnabled(): ConsentStatus = copy(isGranted = if (isEnabled) true else this.isGranted)
    fun markAsDeniedIfEnabled(): ConsentStatus = copy(isGranted = if (isEnabled) false else this.isGranted)

    /**
     * Produces the GRANTED or DENIED strings that ConsentsInfo writes into its cookie map.
     */
    override fun toString(): String = if (isGranted) "GRANTED" else "DENIED"
}
