/*
 * Fixed set of screens that can fire in-app messages; each object carries the trigger name handed
 * to Firebase's triggerEvent.
 */
package com.pelmebex.activities.inappmessaging

sealed class InAppEvent(
    val triggerName: String
) {
    object Home : InAppEvent("HomeViewEvent")
    object MoreOptions : InAppEvent("MoreViewEvent")
    object Item : InAppEvent("ItemViewEvent")
    object List : InAppEvent("ListViewEvent")
    object Bag : InAppEvent("BagViewEvent")
    object Checkout : InAppEvent("CheckoutViewEvent")
    object LoyaltySpace : InAppEvent("LoyaltySpaceViewEvent")
}
