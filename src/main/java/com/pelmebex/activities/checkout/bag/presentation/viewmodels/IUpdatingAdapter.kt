/*
 * Exposes the UpdateControl through which an adapter receives new items.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import com.inqbarna.adapters.TypeMarker

interface IUpdatingAdapter<in T: TypeMarker> {
    val updateControl: UpdateControl<T>
}
