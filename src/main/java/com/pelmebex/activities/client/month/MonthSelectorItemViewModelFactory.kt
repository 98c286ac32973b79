/*
 * Builds a MonthItemVM for each MonthItem when the base item factory asks for one.
 */
package com.pelmebex.activities.client.month

import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory

import javax.inject.Inject

class MonthSelectorItemViewModelFactory @Inject constructor():
    BaseItemViewModelFactory<MonthItem, MonthItemVM>() {

    override fun createInternal(item: MonthItem): MonthItemVM = MonthItemVM(item)

}
