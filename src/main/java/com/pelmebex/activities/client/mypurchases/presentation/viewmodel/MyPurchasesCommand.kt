/*
 * Defines the commands for the my-purchases screen. Loading, notification, snackbar and
 * empty-state toggles are plain singletons, while the two item lists and the error carry data.
 * ShowError flags the active and inactive sections separately, so one section can fail while the
 * other still shows.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseItem

sealed class MyPurchasesCommand {
    object EmptyInactivePurchases : MyPurchasesCommand()
    object HideLoading : MyPurchasesCommand()
    object HideNotifications : MyPurchasesCommand()
    object ShowEmptyPurchases : MyPurchasesCommand()
    object ShowLoading : MyPurchasesCommand()
    object ShowNotifications : MyPurchasesCommand()
    object ShowSnackbarNotifications : MyPurchasesCommand()
    object HideSnackbarNotifications : MyPurchasesCommand()
    data class ShowActiveItems(val items: List<PurchaseItem>) : MyPurchasesCommand()
    data class ShowInactiveItems(val items: List<PurchaseItem>) : MyPurchasesCommand()
    data class ShowError(
        val activeError: Boolean,
        val inactiveError: Boolean
    ) : MyPurchasesCommand()
}
