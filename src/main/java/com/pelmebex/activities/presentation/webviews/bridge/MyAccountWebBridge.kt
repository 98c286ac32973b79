package com.pelmebex.activities.presentation.webviews.bridge

/**
 * Callbacks from the my-account web page; MyAccountWebListener has methods with the same names.
 */
interface MyAccountWebBridge {
    /**
     * Callback when the user clicks on keep account.
     */
    fun onKeepAccount()

    /**
     * Callback when starts the deletion process of the account.
     */
    fun onDeleteAccountStarted()

    /**
     * Callback when the deletion process of the account has been completed successfully.
     */
    fun onDeleteAccountCompleted()

    /**
     * Callback when the user wants to navigate to the Loyalty space.
     */
    fun navigateToMangoLikesYou()
}
