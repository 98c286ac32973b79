/*
 * Lets callers register and unregister permission-result handlers with a holder.
 */
package com.pelmebex.core.util

interface DelegatedPermissionResponsesHolder {

    fun addDelegatedPermissionCheckResponse(response: DelegatedPermissionCheckResponse)

    fun removeDelegatedPermissionCheckResponse(response: DelegatedPermissionCheckResponse)
}
