/*
 * Maps each loyalty entry to its list row view model: a Benefit becomes a CardItemVM and a
 * Transaction becomes a HistoryItemVM. Any other LoyaltyCardInfo subtype throws
 * IllegalArgumentException, so adding a subtype needs a new branch here.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel

import com.pelmebex.activities.client.loyalty.domain.LoyaltyCardInfo
import com.pelmebex.activities.client.loyalty.domain.model.Benefit
import com.pelmebex.activities.client.loyalty.domain.model.Transaction
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import javax.inject.Inject

class BenefitViewModelFactory @Inject constructor() :
    BaseItemViewModelFactory<LoyaltyCardInfo, CardVM>() {

    override fun createInternal(item: LoyaltyCardInfo): CardVM {
        return when (item) {
            is Benefit -> {
                CardItemVM(item)
            }
            is Transaction -> {
                HistoryItemVM(item)
            }
            else -> throw IllegalArgumentException("${item.javaClass.name} cannot be converted to converted to CardVM")
        }
    }
}
