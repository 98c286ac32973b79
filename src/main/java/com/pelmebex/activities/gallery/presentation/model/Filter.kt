/*
 * Models gallery filters as a sealed hierarchy. Each filter carries display text, an analytics
 * label and an optional FilterItem taken from the remote response.
 */
package com.pelmebex.activities.gallery.presentation.model

import com.pelmebex.activities.data.remote.responses.FilterItem

/**
 * Abstraction for a filter
 */
sealed class Filter(
        val text : String,
        val analyticLabel : String,
        val item: FilterItem? = null
    ){
        /**
         * Equality looks only at text, so two filters with the same text are equal even when they
         * are different subclasses or wrap different items. hashCode below uses text alone to stay
         * consistent with this.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is Filter){
                text == other.text
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }


        class SimpleImageFilter(text : String, analytics : String, item: FilterItem? = null, val circular : Boolean, val image : String?, val icon : String?) : Filter(text, analytics, item) {
            /**
             * Builds the filter entirely from a FilterItem, using its description, analytic label,
             * image and icon.
             */
            constructor(rounded: Boolean, item: FilterItem) : this(item.description, item.analytic.label, item, rounded, item.image, item.icon)

        }

        class MultiImageFilter(text : String, val images : List<String>) : Filter(text, "todo")
    }
