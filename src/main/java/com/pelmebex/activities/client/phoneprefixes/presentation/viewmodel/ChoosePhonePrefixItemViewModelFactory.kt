/*
 * Turns each ChoosePhonePrefixItem into the row view model that renders it: headers become
 * HeaderItemVM and prefixes become PhonePrefixItemVM.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel

import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import javax.inject.Inject

class ChoosePhonePrefixItemViewModelFactory @Inject constructor(
) : BaseItemViewModelFactory<ChoosePhonePrefixItem, ChoosePhonePrefixItemVM>() {

    override fun createInternal(item: ChoosePhonePrefixItem): ChoosePhonePrefixItemVM {
        // The when is exhaustive over the sealed class, so a new item variant will not compile
        // until a branch is added here.
        return when (item) {
            is ChoosePhonePrefixItem.Header -> {
                HeaderItemVM(
                    label = item.label,
                )
            }
            is ChoosePhonePrefixItem.PhonePrefix -> {
                PhonePrefixItemVM(
                    item = item.phonePrefix
                )
            }
        }
    }
}
