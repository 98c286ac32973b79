/*
 * Declares the observable fields an error placeholder binds to: visibility ints for the error
 * block and the action button, plus the text definitions for each.
 */
package com.pelmebex.activities.common.error

import androidx.databinding.ObservableInt
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.util.ObservableData

interface ErrorPlaceHolderViewState{
    val errorVisibility: ObservableInt

    val errorMessage: ObservableData<TextDefinition>

    val actionButtonVisibility: ObservableInt

    val actionButtonText: ObservableData<TextDefinition>
}
