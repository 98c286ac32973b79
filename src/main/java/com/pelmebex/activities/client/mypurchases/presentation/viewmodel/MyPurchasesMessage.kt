/*
 * Messages the purchases screen posts for processing, covering purchase loading, notification
 * checks and the notifications snackbar.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

sealed class MyPurchasesMessage {
    /**
     * initialLoad is true only for the load posted at construction; retries after an error post
     * false.
     */
    class LoadActivePurchases(val initialLoad: Boolean = false) : MyPurchasesMessage()
    object CheckNotifications : MyPurchasesMessage()
    object LoadInactivePurchases : MyPurchasesMessage()
    object NotificationsSnackbar : MyPurchasesMessage()
}
