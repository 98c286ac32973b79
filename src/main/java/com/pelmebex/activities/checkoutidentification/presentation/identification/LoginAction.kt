/*
 * Defines a closed set of login states: idle, loading, success and a general error.
 */
package com.pelmebex.activities.checkoutidentification.presentation.identification

sealed interface LoginAction {
    data object Idle : LoginAction
    data object Loading : LoginAction
    data object Success : LoginAction
    data object GeneralError : LoginAction
}
