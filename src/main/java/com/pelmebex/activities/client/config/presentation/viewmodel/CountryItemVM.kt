/*
 * A row model for one country. It gives the item_country layout the country name, the language
 * label and the online badge visibility. On click it sends a CountrySelectedEvent with its data
 * through the delegated event manager.
 */
package com.pelmebex.activities.client.config.presentation.viewmodel

import android.view.View
import com.pelmebex.activities.R
import com.pelmebex.activities.client.config.domain.CountryItemData
import com.pelmebex.activities.client.config.presentation.event.CountrySelectedEvent
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import io.reactivex.Observable

class CountryItemVM(private val countryItemData: CountryItemData) : CountryVM, EventManager by standardEventManager() {
    override val countrySelectedEvent: Observable<out CountrySelectedEvent> by event<CountrySelectedEvent>()
    val countryName = countryItemData.name
    val languageName = countryItemData.language.label
    /**
     * INVISIBLE keeps the badge's layout space for offline countries, while GONE would remove it.
     */
    val bagVisibility = if (countryItemData.online) View.VISIBLE else View.INVISIBLE

    override fun getItemType(): Int = R.layout.item_country

    fun performClick() {
        pushEvent(CountrySelectedEvent(countryItemData))
    }
}
