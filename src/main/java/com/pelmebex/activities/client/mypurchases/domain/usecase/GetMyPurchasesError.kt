/*
 * Error cases for loading purchases: one each for the active and inactive lists.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase

sealed class GetMyPurchasesError {
    object GetActivePurchasesError : GetMyPurchasesError()
    object GetInactivePurchasesError : GetMyPurchasesError()
}
