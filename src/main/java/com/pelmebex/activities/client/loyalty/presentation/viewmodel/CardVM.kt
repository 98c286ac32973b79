/*
 * List item type for loyalty cards whose selection events default to an empty Observable unless
 * overridden.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.client.loyalty.presentation.event.CardItemSelectedEvent
import io.reactivex.Observable

interface CardVM : TypeMarker {
    val selectedEvent: Observable<out CardItemSelectedEvent>
            get() = Observable.empty()
}
