/*
 * Holds one consent setting per category. With kotlinx.serialization, a category missing from the
 * input keeps its default.
 */
package com.pelmebex.core.util

import kotlinx.serialization.Serializable

/**
 * Defaults: necessary is granted but disabled, and the rest are denied.
 */
@Serializable
data class ConsentRemoteConfigData(
    val necessary: ConsentRemoteConfigType = ConsentRemoteConfigType.DISABLED_GRANTED,
    val functional: ConsentRemoteConfigType = ConsentRemoteConfigType.DENIED,
    val performance: ConsentRemoteConfigType = ConsentRemoteConfigType.DENIED,
    val targeting: ConsentRemoteConfigType = ConsentRemoteConfigType.DENIED,
    val social: ConsentRemoteConfigType = ConsentRemoteConfigType.DENIED
)
