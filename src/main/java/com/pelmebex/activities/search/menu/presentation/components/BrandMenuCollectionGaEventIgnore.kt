/*
 * Supplies a GaEvent handler whose invoke accepts the event and does nothing.
 */
package com.pelmebex.activities.search.menu.presentation.components

import com.pelmebex.activities.domain.model.GaEvent

internal object BrandMenuCollectionGaEventIgnore : Function1<GaEvent, Unit> {

    // The event is ignored
    override fun invoke(it: GaEvent) {
    }
}
