/*
 * The four mutually exclusive states a notify-me interaction can be in: idle, loading, success or
 * failure.
 */
package com.pelmebex.activities.client.notifyme.presentation

sealed class InteractionState {
    data object Idle : InteractionState()
    data object Loading : InteractionState()
    data object Success : InteractionState()
    data object Failure : InteractionState()
}
