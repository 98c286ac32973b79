/*
 * Contract for the loyalty tile: whether the user is logged in, the observable state its layout
 * binds to, and the handlers for its two buttons.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import android.view.View

import com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeItemVM

interface LoyaltyTileVM: HomeItemVM {

    enum class LogicalState {
        MEMBER, NO_MEMBER
    }

    val logicalState: LogicalState
    val viewState: LoyaltyTileViewState
    fun onClickPrimaryButton(view: View)
    fun onClickSecondaryButton(view: View)
}
