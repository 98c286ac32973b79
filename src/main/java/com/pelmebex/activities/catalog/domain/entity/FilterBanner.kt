/*
 * Models a category filter strip in one of two shapes. Each shape pairs a default category with a
 * list of simple categories that must not be empty. The square shape takes a regular default. The
 * circular shape takes a composed default, which its factory builds from the first four items.
 */
package com.pelmebex.activities.catalog.domain.entity

sealed interface FilterBanner {
    val defaultCategory: DefaultCategory

    val items: List<SimpleCategory>

    /**
     * Counts positions from 1, or gives null when no item matches; for example, a match at list
     * index 2 gives 3.
     */
    fun getSelectedIndex(catalogId: String): Int? =
        items.indexOfFirst { it.catalogId == catalogId }.takeIf { it != -1 }?.plus(1)

    data class SquareType(
        override val defaultCategory: DefaultCategory.Regular,
        override val items: List<SimpleCategory>
    ) : FilterBanner {
        init {
            require(items.isNotEmpty()) { "Cannot be empty" }
        }
    }

    data class CircularType(
        override val defaultCategory: DefaultCategory.Composed,
        override val items: List<SimpleCategory>
    ) : FilterBanner {
        init {
            require(items.isNotEmpty()) { "Cannot be empty" }
        }

        companion object {
            /**
             * When there are fewer than four items, take(4) passes them all through unchanged.
             */
            fun CircularType(catalogId: String?, title: String?, items: List<SimpleCategory>): CircularType =
                CircularType(
                    defaultCategory = DefaultCategory.defaultCategory(
                        catalogId,
                        title,
                        items.take(4)
                    ),
                    items = items
                )
        }
    }
}
