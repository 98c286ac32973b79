/*
 * Models the filters of a gallery family: an all-filter made through factory methods and regular
 * filters wrapping a FilterItem, each with a Type describing its header.
 */
package com.pelmebex.activities.gallery.presentation

import com.pelmebex.activities.data.remote.responses.FilterItem
import com.pelmebex.activities.gallery.domain.model.HeaderFormat

sealed class FamilyFilterData (val type: Type) {

    abstract val analyticLabel: String?
    abstract val icon: String?
    abstract val text: String

    /**
     * The private constructor forces use of the factories; equality and hashing use only text, so
     * images and icons are ignored.
     */
    class AllFilter private constructor(type: Type, override val text: String, override val icon: String? = null) : FamilyFilterData(type) {
        override val analyticLabel = "todo"

        override fun equals(other: Any?): Boolean = other is AllFilter && text == other.text

        override fun hashCode(): Int = text.hashCode()

        companion object {
            fun keytrends(text: String, list: List<String>): AllFilter = AllFilter(
                type = Type.Images(list),
                text = text
            )

            // With a null image the type is OnlyText, e.g. default("All", null, null) gets DEFAULT
            // format.
            fun default(text: String, image: String?, icon: String?): AllFilter = AllFilter(
                type = image?.let { Type.Image(HeaderFormat.DEFAULT, image) } ?: Type.OnlyText,
                text = text,
                icon = icon
            )
        }
    }

    class RegularFilter(type: Type, val item: FilterItem) : FamilyFilterData(type) {
        /**
         * The format is used only when the item has an image; otherwise the type is OnlyText.
         */
        constructor(format: HeaderFormat, item: FilterItem) : this (
            type = item.image?.let { Type.Image(format, it) } ?: Type.OnlyText,
            item = item
        )

        override val analyticLabel: String = item.analytic.label
        override val text: String = item.description
        override val icon: String? = item.icon

        /**
         * Equality ignores type, so one item built with different formats compares equal.
         */
        override fun equals(other: Any?): Boolean = other is RegularFilter && item == other.item

        override fun hashCode(): Int = item.hashCode()
    }
}
