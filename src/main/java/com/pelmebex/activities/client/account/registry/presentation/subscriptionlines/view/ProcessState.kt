/*
 * Four mutually exclusive process states, each a field-less singleton, matched exhaustively
 * through the sealed parent.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view

sealed class ProcessState {
    data object Idle : ProcessState()
    data object Loading : ProcessState()
    data object Success : ProcessState()
    data object Error : ProcessState()
}
