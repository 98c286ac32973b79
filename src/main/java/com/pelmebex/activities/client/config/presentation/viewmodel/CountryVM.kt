/*
 * Common type for items in the country list.
 */
package com.pelmebex.activities.client.config.presentation.viewmodel

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.client.config.presentation.event.CountrySelectedEvent

import io.reactivex.Observable

interface CountryVM : TypeMarker {
  /**
   * Defaults to an empty stream, so items that never report a selection need not override it.
   */
  val countrySelectedEvent: Observable<out CountrySelectedEvent>
    get() = Observable.empty<CountrySelectedEvent>()
}
