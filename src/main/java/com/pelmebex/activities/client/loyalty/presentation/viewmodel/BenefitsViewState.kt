/*
 * Observable fields that BenefitsLogicalState.applyTo writes, covering the items, progress, list
 * and error placeholder. Before any state is applied, progress and error are hidden and the list
 * is shown. The message at that point is the generic download error.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import com.pelmebex.activities.R
import com.pelmebex.activities.client.loyalty.domain.LoyaltyCardInfo
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.util.ObservableData

class BenefitsViewState : ErrorPlaceHolderViewState {
    val items = ObservableData<List<LoyaltyCardInfo>>(emptyList())
    val progressVisibility = ObservableInt(View.GONE)
    val listVisibility = ObservableInt(View.VISIBLE)
    override val errorVisibility = ObservableInt(View.GONE)
    override val errorMessage = ObservableData<TextDefinition>(Simple.ResourceString(R.string.common_alertErrorDownloadData))
    /**
     * A no-argument ObservableInt starts at 0, which equals View.VISIBLE, until applyTo sets it.
     */
    override val actionButtonVisibility = ObservableInt()
    override val actionButtonText = ObservableData<TextDefinition>(Simple.ResourceString(R.string.common_retry))
}
