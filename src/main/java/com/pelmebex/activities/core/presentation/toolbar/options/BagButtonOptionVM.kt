/*
 * A toolbar bag option with a badge. It initializes the badges use case with NoParameter when
 * constructed, then exposes the bag count from that use case as mapped LiveData.
 */
package com.pelmebex.activities.core.presentation.toolbar.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.pelmebex.activities.R
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.presentation.home.domain.usecase.GetBadgesCountUseCase

/**
 * The [ToolbarOptionVM] implementation for the bag button.
 */
class BagButtonOptionVM(getBadgesCountUseCase: GetBadgesCountUseCase) :
    BaseToolbarOptionVMImpl(ID, R.layout.toolbar_bag_option_item) {

    init {
        getBadgesCountUseCase.initialize(NoParameter)
    }

    /**
     * Transformations.map applies this only while bagBadge is observed, and it passes on just
     * bagCount.
     */
    val bagBadge: LiveData<Int> = Transformations.map(getBadgesCountUseCase) { it.bagCount }

    companion object {
        const val ID: Int = R.id.toolbar_option_bag
    }

}
