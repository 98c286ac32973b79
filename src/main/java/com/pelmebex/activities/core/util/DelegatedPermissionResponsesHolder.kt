/*
 * Registry where handlers for forwarded permission results can be added and removed.
 */
package com.pelmebex.activities.core.util

interface DelegatedPermissionResponsesHolder {
    fun addDelegatedPermissionCheckResponse(response: DelegatedPermissionCheckResponse)
    fun removeDelegatedPermissionCheckResponse(response: DelegatedPermissionCheckResponse)
}
