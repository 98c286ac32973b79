/*
 * Keyed page models whose item type defaults to the loyalty benefits layout.
 */
package com.pelmebex.activities.client.loyalty.presentation

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R

interface LoyaltyPageVM<out T> : TypeMarker {
    val key: String
    val items: T
    override fun getItemType(): Int = R.layout.fragment_loyalty_benefits
}
