/*
 * Models the login action's lifecycle: idle, in progress, succeeded with a username, or failed
 * generally.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel

sealed interface ActionState {
    data object Idle : ActionState

    data object Loading : ActionState
    data class Success(val username: String) : ActionState
    data object GeneralError : ActionState
}
