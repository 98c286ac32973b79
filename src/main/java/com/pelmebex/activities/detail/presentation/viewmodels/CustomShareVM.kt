/*
 * Backs a share sheet for one garment. Sharing navigates to a share destination built from the URL
 * and title, then asks the host to dismiss the sheet. Favouriting only requests dismissal with
 * updateFav set, leaving the host to apply the change.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

import com.pelmebex.activities.R
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.domain.helpers.destinationsToShareDetail
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.getNavigator

class CustomShareVM(
    val title: String,
    val imageUrl: String,
    initialFavState: Boolean,
    private val shareUrl: String
) : ViewModel(), EventManager by standardEventManager() {

    val isFavourite = ObservableBoolean(initialFavState)
    val btnShareText = Simple.ResourceString(R.string.weardetails_share)
    /**
     * This is computed once at construction, so true gives GONE and false gives VISIBLE. It does
     * not follow later changes to isFavourite.
     */
    val favButtonVisibility = ObservableInt(if (initialFavState) View.GONE else View.VISIBLE)

    val dismissEvent by event<DismissEvent>()

    class DismissEvent(val updateFav: Boolean = false)

    fun onShareClicked(view: View) {
        val destination = destinationsToShareDetail {
            createShareIntent(shareUrl, title)
        }

        view.getNavigator().navigateTo(destination)
        // Dismissal comes after navigation and uses updateFav false, so sharing never asks for a
        // favourite update.
        pushEvent(DismissEvent())
    }

    fun onFavClicked() {
        pushEvent(DismissEvent(true))
    }
}
