/*
 * Row view model for a section header: it holds the label and uses the header row layout.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.TextDefinition

class HeaderItemVM(
    val label: TextDefinition,
) : ChoosePhonePrefixItemVM() {
    override fun getItemType() = R.layout.item_phone_prefix_header
}
