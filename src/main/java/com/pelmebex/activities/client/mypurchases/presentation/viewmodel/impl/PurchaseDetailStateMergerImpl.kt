/*
 * Reduces purchase detail commands into new PurchaseDetailLogicalState values, starting from an
 * initial state that holds the injected analytics and formatters. Each command copies the current
 * state and overwrites only the loading, error and detail fields, so those injected fields carry
 * over unchanged.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl

import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseDetailCommand
import com.pelmebex.core.presentation.formatter.DateFormatter
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.presenters.async.StateMachineContext

import javax.inject.Inject

internal class PurchaseDetailStateMergerImpl @Inject constructor(
    val myPurchasesAnalytics: MyPurchasesAnalytics,
    val textFormatter: TextFormatter,
    dateFormatter: DateFormatter
) : AsyncStateMerger<PurchaseDetailCommand, PurchaseDetailLogicalState> {
    override val initialState: PurchaseDetailLogicalState =
        PurchaseDetailLogicalState.createInitialState(
            myPurchasesAnalytics,
            textFormatter,
            dateFormatter
        )

    /**
     * ShowLoading and ShowError both clear purchaseDetail, so a later applyTo skips the detail
     * section. For example, ShowData then ShowLoading gives loading true, error false and a null
     * detail, and only the progress view becomes visible.
     */
    override suspend fun generateNextState(
        context: StateMachineContext<PurchaseDetailLogicalState>,
        inputMsg: PurchaseDetailCommand
    ): PurchaseDetailLogicalState = context.getCurrentState().let {
        when (inputMsg) {
            is PurchaseDetailCommand.ShowLoading -> it.copy(
                loading = true,
                error = false,
                purchaseDetail = null
            )
            is PurchaseDetailCommand.ShowError -> it.copy(
                loading = false,
                error = true,
                purchaseDetail = null
            )
            is PurchaseDetailCommand.ShowData -> it.copy(
                loading = false,
                error = false,
                purchaseDetail = inputMsg.purchaseDetail
            )
        }
    }
}
