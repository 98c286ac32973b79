/*
 * Lets a bag state expose an optional BagLogicalState as its previous state.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

interface BagUberState {
    val previousState: BagLogicalState?
}
