/*
 * Closed set of dialog kinds; ContentState.currentDialog holds one of them, or null for none.
 */
package com.pelmebex.activities.client.myaccount.presentation.view.main

sealed class CurrentDialog {
    data object LogoutDialog: CurrentDialog()
    data object LoyaltyDialog: CurrentDialog()
    data object CountryDialog: CurrentDialog()
}
