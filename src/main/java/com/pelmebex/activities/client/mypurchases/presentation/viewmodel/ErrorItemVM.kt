/*
 * List item that shows an error placeholder for active or past purchases and reports retry taps as
 * events. Its view state is filled once, at construction, from the error type. A tap on the action
 * button pushes a RetryEvent, and listeners receive it through retryClickEvent.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.view.View
import com.pelmebex.activities.R
import com.pelmebex.activities.common.error.ErrorPlaceHolderVM
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.core.bindingadapter.Simple
import io.reactivex.Observable

internal class ErrorItemVM(val errorType: ErrorType) :
    MyPurchasesElementVM(),
    ErrorPlaceHolderVM,
    EventManager by standardEventManager() {

    override fun getItemType() = R.layout.item_error_my_purchases

    /**
     * The action button is always visible; only the body text differs between active and history
     * errors.
     */
    override val errorState: ErrorPlaceHolderViewState = ErrorViewState().apply {
        actionButtonVisibility.set(View.VISIBLE)
        when (errorType) {
            is ErrorType.ActiveError ->
                errorMessage.set(
                    Simple.ResourceString(R.string.myPurchases_errorActive_bodycopy_allPurchases)
                )
            is ErrorType.InactiveError ->
                errorMessage.set(
                    Simple.ResourceString(R.string.myPurchases_errorHistory_bodycopy_allPurchases)
                )
        }
    }

    override fun startErrorRecovery(view: View?) {
        pushEvent(RetryEvent())
    }

    /**
     * Emits each RetryEvent that startErrorRecovery pushes.
     */
    val retryClickEvent: Observable<out RetryEvent> by event()

    class RetryEvent
}
