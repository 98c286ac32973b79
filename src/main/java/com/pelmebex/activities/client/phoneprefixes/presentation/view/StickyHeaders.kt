/*
 * Draws sticky section headers over the phone-prefix list through a data-binding adapter. One
 * HeaderDecorator per RecyclerView is kept in a view tag. When the items change, its header source
 * is swapped, and when the list is empty, the decorator is removed. Header items mark the
 * sections, and the private header source inflates and binds their ViewHolder.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pelmebex.activities.R
import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixItem
import com.pelmebex.core.presentation.HeaderDecorator
import com.pelmebex.core.presentation.ListBasedHeaderInterface
import com.pelmebex.core.presentation.formatter.TextFormatter

import javax.inject.Inject

class StickyHeaders @Inject constructor(
    private val textFormatter: TextFormatter
) {

    @BindingAdapter("phone_prefix_header_decorator")
    fun bindHeaderDecorator(
        recyclerView: RecyclerView,
        items: List<ChoosePhonePrefixItem>
    ) {
        // The tag is how later calls find a decorator that is already attached, so it is never
        // added twice.
        val currentDecorator =
            recyclerView.getTag(R.id.mango_headers_decorator) as? HeaderDecorator<ViewHolder>
        // An empty list removes the decorator and clears the tag, so the next non-empty list adds
        // a fresh one.
        if (items.isEmpty()) {
            currentDecorator?.let {
                recyclerView.removeItemDecoration(it)
                recyclerView.setTag(R.id.mango_headers_decorator, null)
            }
        } else {
            val stickyHeaderInterface = ChoosePhonePrefixStickyHeaders(items, textFormatter)
            if (currentDecorator != null) {
                // Swapping only the header source keeps the attached decorator and avoids stacking
                // another.
                currentDecorator.stickyHeaderInterface = stickyHeaderInterface
            } else {
                HeaderDecorator(stickyHeaderInterface).let {
                    recyclerView.addItemDecoration(it)
                    recyclerView.setTag(R.id.mango_headers_decorator, it)
                }
            }
        }
    }

    private class ChoosePhonePrefixStickyHeaders(
        items: List<ChoosePhonePrefixItem>,
        private val textFormatter: TextFormatter
    ) : ListBasedHeaderInterface<ViewHolder, ChoosePhonePrefixItem>(
        items,
        { item -> item is ChoosePhonePrefixItem.Header }
    ) {

        override fun createHolder(recyclerView: RecyclerView): ViewHolder = ViewHolder(
            LayoutInflater.from(recyclerView.context)
                .inflate(R.layout.item_phone_prefix_header, recyclerView, false),
            textFormatter
        )

        override fun bindHolder(holder: ViewHolder, pos: Int) {
            (get(pos) as? ChoosePhonePrefixItem.Header)?.let { holder.setHeaderData(it) }
        }

    }

    class ViewHolder(
        view: View,
        private val textFormatter: TextFormatter
    ) : RecyclerView.ViewHolder(view) {

        private val tvHeaderText: TextView by lazy { itemView.findViewById<View>(R.id.tv_header_text) as TextView }

        fun setHeaderData(header: ChoosePhonePrefixItem.Header) {
            tvHeaderText.text = textFormatter.format(header.label)
        }

    }

}
