/*
 * Holds a catalogue's id, display label and its GaEvent.
 */
package com.pelmebex.activities.deeplink.data.remote.model

import com.pelmebex.activities.domain.model.GaEvent

data class CatalogueInfo(
    val id: String,

    val label: String,

    val gaEvent: GaEvent
)
