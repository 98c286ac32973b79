/*
 * Models the state of an account edit as idle, loading, or one of three error singletons.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

sealed class ModifyAccountState {
    object Idle : ModifyAccountState()
    object Loading : ModifyAccountState()
    object FormError : ModifyAccountState()
    object GeneralError : ModifyAccountState()
    object VerificationPassError : ModifyAccountState()
}
