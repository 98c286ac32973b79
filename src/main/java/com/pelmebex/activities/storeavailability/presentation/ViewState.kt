/*
 * Models the mutually exclusive states of the store availability screen; every state except
 * Content is a stateless singleton.
 */
package com.pelmebex.activities.storeavailability.presentation

import android.icu.util.ULocale
import com.pelmebex.activities.shoplocator.domain.model.ShopInfo

sealed class ViewState {
	object Loading : ViewState()
	object Error : ViewState()
	object EmptyResults : ViewState()
	object NoGpsProvider : ViewState()
	object NoLocationPermission : ViewState()
	object NoStock : ViewState()
	/**
	 * The only state that carries data: the shops and a ULocale.
	 */
	data class Content(val stores: List<ShopInfo>, val uLocale: ULocale) : ViewState()
}
