/*
 * createInternal wraps each GarmentTechnology in a new TechnologyItemVM, so the injectable
 * constructor needs no arguments.
 */
package com.pelmebex.activities.technologies.presentation.viewmodel

import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.activities.technologies.domain.model.GarmentTechnology
import javax.inject.Inject

class TechnologyItemViewModelFactory @Inject constructor(
) : BaseItemViewModelFactory<GarmentTechnology, TechnologyItemVM>() {

    override fun createInternal(item: GarmentTechnology): TechnologyItemVM = TechnologyItemVM(item)
}
