/*
 * Supplies the default error placeholder state, with a generic data-download failure message and a
 * retry label already set. Callers show the placeholder by changing these observable fields, which
 * bound views follow.
 */
package com.pelmebex.activities.common.error

import android.view.View
import androidx.databinding.ObservableInt
import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.util.ObservableData

internal class CommonErrorPlaceHolderViewState : ErrorPlaceHolderViewState {
    /**
     * Visibility is kept as a View constant in an int, and both the error block and the action
     * button start as GONE, so they take no layout space until a caller sets VISIBLE.
     */
    override val errorVisibility: ObservableInt = ObservableInt(View.GONE)
    override val errorMessage: ObservableData<TextDefinition> =
        ObservableData<TextDefinition>(Simple.ResourceString(R.string.common_alertErrorDownloadData))
    override val actionButtonVisibility: ObservableInt = ObservableInt(View.GONE)
    override val actionButtonText: ObservableData<TextDefinition> =
        ObservableData<TextDefinition>(Simple.ResourceString(R.string.common_retry))

}
