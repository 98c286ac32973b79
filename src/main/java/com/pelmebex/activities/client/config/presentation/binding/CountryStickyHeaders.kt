/*
 * Keeps one header decoration per country RecyclerView, driven by data binding. The binding
 * adapter stores the decoration in a view tag. Later rebinds reuse it by swapping in a fresh
 * CountryHeaderInterface built over the new list, and an empty list removes it. The interface
 * marks HeaderData items as headers, inflates their holder and fills its text through
 * TextFormatter.
 */
package com.pelmebex.activities.client.config.presentation.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pelmebex.activities.client.config.domain.CountryInfo
import com.pelmebex.activities.client.config.domain.HeaderData
import com.pelmebex.activities.core.presentation.HeaderDecorator
import com.pelmebex.activities.core.presentation.ListBasedHeaderInterface
import com.pelmebex.core.presentation.formatter.TextFormatter

import javax.inject.Inject

/*
 * The country list is a RecyclerView where some items are considered headers.
 * We decorate the list with a view that is attached to the screen as it is scrolled.
 */
class CountryStickyHeaders @Inject constructor(private val textFormatter: TextFormatter) {

    /**
     * Data binding calls this each time the bound country list changes, so whether the decoration
     * is present follows whether the list has items.
     */
    @BindingAdapter("country_header_decorator")
    fun bindHeaderDecorator(recyclerView: RecyclerView, items: List<CountryInfo>) {

        // Because the decorator is kept in the view's tag, it outlives a single bind call. The
        // safe cast yields null when the tag is unset or holds another type.
        val decorator = recyclerView.getTag(com.pelmebex.activities.R.id.mango_headers_decorator)
                as? HeaderDecorator<SimpleCountryHolder>

        // An empty list drops the decoration and clears the tag, so a later non-empty list adds a
        // fresh decorator instead of reusing the removed one.
        if (items.isEmpty()) {
            if (decorator != null) {
                recyclerView.removeItemDecoration(decorator)
                recyclerView.setTag(com.pelmebex.activities.R.id.mango_headers_decorator, null) 
            }
            return
        }

        val headers = CountryHeaderInterface(items, textFormatter)

        // Reusing the decorator and only replacing its header source stops a second decoration
        // from being added on every list update.
        if (decorator != null) {
            decorator.stickyHeaderInterface = headers
        } else {
            val newDecorator = HeaderDecorator(headers)
            recyclerView.addItemDecoration(newDecorator)
            recyclerView.setTag(com.pelmebex.activities.R.id.mango_headers_decorator, newDecorator) 
        }
    }

    class SimpleCountryHolder(view : View, private val textFormatter: TextFormatter)
        : RecyclerView.ViewHolder(view) {

        private val tvHeaderText by lazy {
            itemView.findViewById<View>(com.pelmebex.activities.R.id.tv_header_text) as TextView
        }       
        
        fun setHeaderData(header: HeaderData) {
            tvHeaderText.text = textFormatter.format(header.label)
        }
    }

    /**
     * Any item that is a HeaderData counts as a header position.
     */
    private class CountryHeaderInterface(items : List<CountryInfo>, private val textFormatter: TextFormatter)
        : ListBasedHeaderInterface<SimpleCountryHolder, CountryInfo>(
        items,
        {
            it is HeaderData
        }
    ) {
        override fun createHolder(recyclerView: RecyclerView): SimpleCountryHolder {
            // With attachToRoot set to false, the RecyclerView only supplies layout params and the
            // header view never becomes one of its children.
            val view = LayoutInflater.from(recyclerView.context).inflate(
                com.pelmebex.activities.R.layout.item_country_header_item,
                recyclerView,
                false
            )
            return SimpleCountryHolder(view, textFormatter)
        }

        // A position whose item is not HeaderData leaves the holder's text unchanged.
        override fun bindHolder(holder: SimpleCountryHolder, pos: Int) {
            (get(pos) as? HeaderData)?.let { header ->
                holder.setHeaderData(header)
            }
        }
    }
}
