/*
 * Declares callbacks for the full and partial out-of-stock dialogs: show, CTA, dismiss, return to
 * bag and begin checkout.
 */
package com.pelmebex.activities.checkout.bag.analytic

interface OutOfStockAnalytics {

    fun onOutOfStockDialogShow()
    fun onOutOfStockDialogClickCTA()
    fun onOutOfStockDialogDismiss()

    fun onPartialOutOfStockDialogShow()
    fun onPartialOutOfStockReturnToBag()
    fun onPartialOutOfStockBeginCheckout()
}
