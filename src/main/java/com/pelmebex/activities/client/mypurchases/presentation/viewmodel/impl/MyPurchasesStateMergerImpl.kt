/*
 * Reduces each MyPurchasesCommand into the next MyPurchasesLogicalState. Each call reads the
 * current state from the StateMachineContext and returns a copy with only the fields that the
 * command governs changed. The next command then builds on that result. Loading, error and empty
 * commands also clear notifications. The item commands leave notifications as they were. The
 * notification commands take effect only when their error and empty guards pass.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl

import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesCommand
import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.presenters.async.StateMachineContext

import javax.inject.Inject

class MyPurchasesStateMergerImpl @Inject constructor() :
    AsyncStateMerger<MyPurchasesCommand, MyPurchasesLogicalState> {

    /**
     * Every field takes its default: not loading, no errors, empty lists and all flags false.
     */
    override val initialState = MyPurchasesLogicalState.createInitialState()

    override suspend fun generateNextState(
        asContext: StateMachineContext<MyPurchasesLogicalState>,
        inputMsg: MyPurchasesCommand
    ): MyPurchasesLogicalState =
        with(asContext) {
            // Starting from the current state keeps untouched fields, so ShowActiveItems leaves
            // inactiveItems and the inactive error flag as they were.
            var updateState = getCurrentState()
            // ShowError overwrites both error flags from the command, so passing false for one
            // list clears an earlier error for it.
            when (inputMsg) {
                is MyPurchasesCommand.ShowLoading ->
                    updateState = updateState.copy(loading = true, notifications = false)
                is MyPurchasesCommand.HideLoading ->
                    updateState = updateState.copy(loading = false, notifications = false)
                is MyPurchasesCommand.ShowError ->
                    updateState = updateState.copy(
                        loading = false,
                        isActiveError = inputMsg.activeError,
                        isInactiveError = inputMsg.inactiveError,
                        notifications = false
                    )
                is MyPurchasesCommand.ShowEmptyPurchases ->
                    updateState = updateState.copy(
                        loading = false,
                        isActiveError = false,
                        isInactiveError = false,
                        emptyPurchases = true,
                        notifications = false
                    )
                is MyPurchasesCommand.ShowActiveItems ->
                    updateState = updateState.copy(
                        loading = false,
                        isActiveError = false,
                        activeItems = inputMsg.items
                    )
                is MyPurchasesCommand.ShowInactiveItems ->
                    updateState = updateState.copy(
                        loading = false,
                        isInactiveError = false,
                        inactiveItems = inputMsg.items
                    )
                is MyPurchasesCommand.ShowNotifications ->
                    if (!updateState.error && !updateState.emptyPurchases) {
                        // Because error needs both lists failed, an active-only error still allows
                        // notifications; an empty-purchases result blocks them.
                        updateState = updateState.copy(notifications = true)
                    }
                is MyPurchasesCommand.ShowSnackbarNotifications ->
                    if (!updateState.isActiveError && !updateState.isInactiveError && !updateState.emptyPurchases) {
                        // This guard is stricter than the one for notifications, because an error
                        // in either list alone blocks the snackbar.
                        updateState = updateState.copy(snackbarNotifications = true)
                    }
                is MyPurchasesCommand.HideNotifications ->
                    updateState = updateState.copy(notifications = false)
                is MyPurchasesCommand.HideSnackbarNotifications ->
                    updateState = updateState.copy(snackbarNotifications = false)
                is MyPurchasesCommand.EmptyInactivePurchases ->
                    updateState = updateState.copy(loading = false, emptyInactivePurchases = true)
            }
            // When a notification guard fails, the state returns unchanged.
            updateState
        }
}
