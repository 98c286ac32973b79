/*
 * Toolbar option that shows a badge count on the bag button. At construction it starts the badge
 * use case and derives a LiveData of the bag count.
 */
package com.pelmebex.core.presentation.toolbar.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.presentation.home.domain.usecase.GetBadgesCountUseCase

class BagButtonOptionVM(getBadgesCountUseCase: GetBadgesCountUseCase) : BaseToolbarOptionVMImpl(BagButtonOptionVM.ID, R.layout.toolbar_bag_option_item) {

    companion object {
        val ID = R.id.toolbar_option_bag
    }

    val bagBadge: LiveData<Int?>

    init {
        getBadgesCountUseCase.initialize(NoParameter)
        // Each value the use case emits is reduced to its bagCount, so observers see only that
        // number, which may be null.
        bagBadge = getBadgesCountUseCase.map { it.bagCount }
    }
}
