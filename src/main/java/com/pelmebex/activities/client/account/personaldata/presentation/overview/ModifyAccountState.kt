/*
 * Lists the outcomes of an account change: idle, in progress, three kinds of failure, or success.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.overview

import com.pelmebex.snackbar.manager.Message

sealed class ModifyAccountState {
    data object Idle : ModifyAccountState()
    data object Loading : ModifyAccountState()
    data object FormError : ModifyAccountState()
    data object VerificationPassError : ModifyAccountState()
    data object GeneralError : ModifyAccountState()
    /**
     * The subtitle defaults to null, so a success can carry only a title message.
     */
    data class Success(val title: Message, val subtitle: Message? = null) : ModifyAccountState()
}
