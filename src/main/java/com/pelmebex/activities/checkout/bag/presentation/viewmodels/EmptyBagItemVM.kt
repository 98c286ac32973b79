/*
 * View model for the empty-bag list row: it uses the item_empty_bag layout, exposes title,
 * subtitle and button texts as string resources, and turns a continue-shopping click into an event
 * holding the clicked View.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import android.view.View

import com.pelmebex.activities.R
import com.pelmebex.activities.domain.events.event
import com.pelmebex.core.bindingadapter.Simple

import io.reactivex.Observable

class EmptyBagItemVM : BagElementVM(KEY) {

    companion object {
        const val KEY = "com.pelmebex.empty_bag_vm_key"
    }

    override fun getItemType(): Int =
        R.layout.item_empty_bag

    /**
     * ContinueShoppingClickedEvent instances are exposed here as an Observable through the event
     * delegate.
     */
    val continueShoppingClickedEvent: Observable<out ContinueShoppingClickedEvent> by event<ContinueShoppingClickedEvent>()

    val titleText = Simple.ResourceString(R.string.shoppingbag_emptyShoppingBagTitle)
    val subtitleText = Simple.ResourceString(R.string.shoppingbag_shoppingBagEmptySubtitle)
    val buttonText = Simple.ResourceString(R.string.shoppingbag_shoppingBagEmptyButtonTitle)

    /**
     * Each call pushes a new event with the given view, so repeated clicks give repeated events.
     */
    fun onContinueShoppingClick(view: View) {
        pushEvent(ContinueShoppingClickedEvent(view))
    }

    class ContinueShoppingClickedEvent(val view: View)
}
