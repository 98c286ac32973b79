/*
 * Models a filter banner as one of two shapes, each holding a non-empty category list and a
 * default category. The circular shape's default comes from a catalog id, a title and up to four
 * leading items. The square shape's default is supplied directly. Both shapes share a lookup that
 * finds a category by catalog id.
 */
package com.pelmebex.activities.plp.domain.entity

sealed interface FilterBanner {

    val items: List<SimpleCategory>

    val defaultCategory: DefaultCategory

    /**
     * Example: for items with ids a, b, c and catalogId "b", indexOfFirst gives 1, so 2 is
     * returned. A miss yields -1, which becomes null.
     */
    fun getSelectedIndex(catalogId: String): Int? {
        // 1-based position of the matching item, or null if none matches
        return items.indexOfFirst {
            it.catalogId == catalogId
        }.takeUnless { it == -1 }?.plus(1)

    }

    data class CircularType(
        override val defaultCategory: DefaultCategory.Composed,
        override val items: List<SimpleCategory> // won't be empty
    ) : FilterBanner {

        init {
            if (items.isEmpty()) {
                throw IllegalArgumentException("Cannot be empty")
            }
        }

        companion object {
            /**
             * Constructor-like factory. take(4) passes at most the first four items, or all of
             * them when fewer exist, while items keeps the full list.
             */
            fun CircularType(
                catalogId: String?,
                title: String?,
                items: List<SimpleCategory>
            ): CircularType {
                val defaultCategory = DefaultCategory.defaultCategory(
                    catalogId,
                    title,
                    items.take(4)
                )
                return CircularType(defaultCategory, items)
            }
        }
    }

    data class SquareType(
        override val defaultCategory: DefaultCategory.Regular,
        override val items: List<SimpleCategory>
    ) : FilterBanner {

        init {
            if (items.isEmpty()) {
                throw IllegalArgumentException("Cannot be empty")
            }
        }
    }
}
