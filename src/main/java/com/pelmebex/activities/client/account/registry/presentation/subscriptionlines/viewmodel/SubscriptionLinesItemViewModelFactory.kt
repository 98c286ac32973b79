/*
 * Injectable factory that maps a line paired with its checked flag to a new
 * SubscriptionLineItemVM; createInternal does no caching and builds a fresh row model on every
 * call.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.settings.domain.LineModel
import javax.inject.Inject

class SubscriptionLinesItemViewModelFactory @Inject constructor() : BaseItemViewModelFactory<Pair<LineModel, Boolean>, SubscriptionLineItemVM>() {
    override fun createInternal(item: Pair<LineModel, Boolean>): SubscriptionLineItemVM =  SubscriptionLineItemVM(item)
}
