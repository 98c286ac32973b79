/*
 * Wraps one phone prefix as a list row view model: the row layout comes from getItemType, the
 * title and flag from the model, and each click pushes an event carrying that same model to
 * observers of onPhonePrefixItemClickedEvent.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.core.bindingadapter.Simple

class PhonePrefixItemVM(private val item: PhonePrefixModel) : ChoosePhonePrefixItemVM(), EventManager by standardEventManager() {
    override fun getItemType(): Int = R.layout.item_phone_prefix
    /**
     * Passes the country description and then the prefix as the format arguments of the string
     * resource.
     */
    val title = Simple.ResourceString(R.string.form_phonecode_country_text, item.countryDescription, item.prefix)
    val flagUrl = item.flagUrl
    val onPhonePrefixItemClickedEvent by event<PhonePrefixItemClickedEvent>()

    data class PhonePrefixItemClickedEvent(val phonePrefixModel: PhonePrefixModel)

    fun onItemClicked() {
        pushEvent(PhonePrefixItemClickedEvent(item))
    }
}
