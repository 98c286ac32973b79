/*
 * Backs one checkable subscription row: it copies the line's image and label, keeps the checked
 * flag observable, and turns every change of that flag, from a click or otherwise, into a pushed
 * change event.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.settings.domain.LineModel

class SubscriptionLineItemVM(private val item: Pair<LineModel, Boolean>) : ViewModel(), DefaultLifecycleObserver, TypeMarker, EventManager by standardEventManager() {

    val imageUrl = item.first.imageUrl
    val labelKey = item.first.labelKey
    /**
     * ObservableBoolean notifies only when the value really differs, so setting the current value
     * again pushes no event.
     */
    val checked = ObservableBoolean(item.second)

    override fun getItemType() = R.layout.item_subscription_line

    init {
        checked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Reads the flag after the change, so clicking an unchecked row pushes that row's
                // LineModel with checked = true.
                pushEvent(SubscriptionLineChangedEvent(item.first, checked.get()))
            }
        })
    }

    fun onSubscriptionLineClicked(view: View) {
        checked.set(!checked.get())
    }

    data class SubscriptionLineChangedEvent(
        val line: LineModel,
        val checked: Boolean
    )

    val onSubscriptionLineClickedEvent by event<SubscriptionLineChangedEvent>()
}
