/*
 * Outcomes of deleting an account: success, or a password error.
 */
package com.pelmebex.activities.client.account.registry.domain.model

sealed class DeleteAccountResult {
    data object PassError : DeleteAccountResult()
    data object Success : DeleteAccountResult()
}
