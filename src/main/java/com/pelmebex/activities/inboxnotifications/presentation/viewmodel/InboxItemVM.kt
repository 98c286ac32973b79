/*
 * Contract for one inbox list row: display fields, observable read state and text colour, a click
 * handler, and an Rx stream of click events.
 */
package com.pelmebex.activities.inboxnotifications.presentation.viewmodel

import android.view.View

import androidx.databinding.ObservableInt

import com.inqbarna.adapters.TypeMarker

import io.reactivex.Observable

interface InboxItemVM : TypeMarker {
    val readed: ObservableInt
    val title: String?
    val description: String?
    val imageUrl: String?
    val date: String
    val textColorResource: ObservableInt
    val onInboxItemClickedEvent: Observable<out InboxItemClickedEvent>

    fun performClick(view: View)
}
