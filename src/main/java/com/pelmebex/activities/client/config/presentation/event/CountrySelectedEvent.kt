package com.pelmebex.activities.client.config.presentation.event

import com.pelmebex.activities.client.config.domain.CountryItemData

/**
 * Event telling that a country item has been selected.
 */
data class CountrySelectedEvent(val itemData: CountryItemData)
