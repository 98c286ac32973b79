/*
 * Holds the observable values that data binding reads for the loyalty landing screen, plus the
 * error placeholder fields that ErrorPlaceHolderViewState requires.
 */
package com.pelmebex.activities.client.loyalty.presentation

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.util.ObservableData

class LoyaltyLandingViewState : ErrorPlaceHolderViewState {
    val likesNumber = ObservableInt()
    /**
     * A plain constant, unlike the other fields, so the UI never sees a change to it.
     */
    val likesFormat = "text"
    /**
     * Stays null until a value is set.
     */
    val checkInMessage = ObservableField<Int>()
    val checkInError = ObservableBoolean()
    val progressVisibility = ObservableInt(View.GONE)
    /**
     * Starts INVISIBLE rather than GONE, so the icon keeps its layout space while hidden.
     */
    val infoIconVisibility = ObservableInt(View.INVISIBLE)
    override val errorVisibility: ObservableInt = ObservableInt(View.GONE)
    override val errorMessage: ObservableData<TextDefinition> = ObservableData<TextDefinition>()
    /**
     * Defaults to 0, which equals View.VISIBLE.
     */
    override val actionButtonVisibility: ObservableInt = ObservableInt()
    override val actionButtonText: ObservableData<TextDefinition> = ObservableData<TextDefinition>()
}
