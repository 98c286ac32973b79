/*
 * Error placeholder state for purchase list items. Button text and visibility come from a common
 * default state, the message is left for the owner to set, and the error is visible from the
 * start.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import com.pelmebex.activities.common.error.CommonErrorPlaceHolderViewState
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.util.ObservableData

internal class ErrorViewState : ErrorPlaceHolderViewState {

    private val commonState = CommonErrorPlaceHolderViewState()

    override val errorMessage = ObservableData<TextDefinition>()
    override val actionButtonText = commonState.actionButtonText
    override val actionButtonVisibility = commonState.actionButtonVisibility
    override val errorVisibility: ObservableInt = ObservableInt(View.VISIBLE)

}
