/*
 * Wraps the two stock dialogs so that each user action both closes the dialog through the caller's
 * onDismiss and records an analytics event from the composition's analytics helper. NoStockDialog
 * logs different events for a plain dismissal and for the back-to-bag button. PartialStockDialog
 * calls continueShopping after onDismiss and before logging the checkout event. Impression events
 * come from the inner dialogs' onImpression callback.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.runtime.Composable

import com.pelmebex.activities.shoppingbag.presentation.logOutOfStockDialogClickCTA
import com.pelmebex.activities.shoppingbag.presentation.logOutOfStockDialogDismiss
import com.pelmebex.activities.shoppingbag.presentation.logOutOfStockDialogShow
import com.pelmebex.activities.shoppingbag.presentation.logPartialOutOfStockDialogShow
import com.pelmebex.activities.shoppingbag.presentation.onPartialOutOfStockBeginCheckout
import com.pelmebex.activities.shoppingbag.presentation.onPartialOutOfStockReturnToBag
import com.pelmebex.analytics.ui.localMangoAnalytics

/**
 * Launches [OutOfStockDialog] with [numItems].
 */
@Composable
public fun NoStockDialog(numItems: Int, onDismiss: () -> Unit) {
    // The helper is read once per composition from the CompositionLocal, and every lambda below
    // captures it, so all events go to that one instance.
    val analyticsHelper = localMangoAnalytics.current
    OutOfStockDialog(
        numItems = numItems,
        onDismiss = {
            onDismiss()
            analyticsHelper.logOutOfStockDialogDismiss()
        },
        onBackToBag = {
            onDismiss()
            analyticsHelper.logOutOfStockDialogClickCTA()
        },
        onImpression = { analyticsHelper.logOutOfStockDialogShow() }
    )
}

/**
 * Launches [PartialOutOfStockDialog].
 */
@Composable
public fun PartialStockDialog(continueShopping: () -> Unit, onDismiss: () -> Unit) {
    val analyticsHelper = localMangoAnalytics.current
    // In onContinue the caller's onDismiss runs first, then continueShopping, then the log call;
    // if either caller callback throws, the event is not logged.
    PartialOutOfStockDialog(
        onContinue = {
            onDismiss()
            continueShopping()
            analyticsHelper.onPartialOutOfStockBeginCheckout()
        },
        onDismiss = {
            onDismiss()
            analyticsHelper.onPartialOutOfStockReturnToBag()
        },
        onImpression = { analyticsHelper.logPartialOutOfStockDialogShow() },
    )
}
