/*
 * Serializable keys for the ThisOrThat screen and for a Results screen that carries two strings.
 */
package com.pelmebex.activities.thisorthat.presentation

import kotlinx.serialization.Serializable

@Serializable
data object ThisOrThatGraph {
    @Serializable
    data object ThisOrThat

    @Serializable
    data class Results(val analyticsId: String, val ids: String)
}
