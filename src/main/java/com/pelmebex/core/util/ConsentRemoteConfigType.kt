/*
 * Pairs each consent state with two flags: whether consent is granted and whether the setting is
 * enabled.
 */
package com.pelmebex.core.util

import kotlinx.serialization.Serializable

@Serializable
enum class ConsentRemoteConfigType(val isGranted: Boolean, val isEnabled: Boolean) {
    DENIED(isGranted = false, isEnabled = true),
    GRANTED(isGranted = true, isEnabled = true),
    DISABLED_GRANTED(isGranted = true, isEnabled = false),
    DISABLED_DENIED(isGranted = false, isEnabled = false),
}
