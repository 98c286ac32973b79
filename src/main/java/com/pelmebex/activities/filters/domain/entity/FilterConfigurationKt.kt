/*
 * Helpers that order a filter result and keep filter categories consistent with the items.
 * applyConfiguration narrows a list to the filtered keys, keeping list order when unsorted and key
 * order when sorted; adjustPriceRange rebuilds price limits; matches checks one item against one
 * category.
 */
@file:JvmName("FilterConfigurationKt")

package com.pelmebex.activities.filters.domain.entity

import com.pelmebex.activities.filters.domain.entity.SortMode.DEFAULT
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem

fun <T: ProductItem, I: Item<out T>> List<I>.applyConfiguration(
   filteredKeys: Collection<String>,
   sortMode: SortMode = DEFAULT,
   id: I.() -> String
) = when {
   // Empty keys return the whole list unchanged, not an empty one.
   filteredKeys.isEmpty() -> this
   // In such case sorting does not have to be applied,
   // the original order of the list is kept
   sortMode == DEFAULT -> this.filter { item -> filteredKeys.contains(item.id()) }
   else -> associateBy(id).run {
      // Follows the already sorted key order; unknown keys are dropped, and duplicate ids keep the
      // last item.
      filteredKeys.mapNotNull(::get)
   }
}

internal fun List<FilterCategory>.adjustPriceRange(items: Collection<ItemData>) =
   map {
      when (it) {
         is PriceFilter -> {
            val range = items.getPriceRange()
            // A chosen bound outside the new range becomes null.
            it.copy(
               limitRange = range,
               min = it.min?.takeIf(range::contains),
               max = it.max?.takeIf(range::contains)
            )
         }

         else -> it
      }
   }

/**
 * A category with nothing applied matches every item; a GenericFilter fails when the product lacks
 * its categoryId.
 */
internal fun FilterCategory.matches(
   item: ItemData,
   product: Map<String, List<String>>,
) =
   !hasAppliedFilters || when (this) {
      is SizesFilter -> item.sizes.any(::matches)
      is ColorsFilter -> item.colorGroup.let(::matches)
      is GenericFilter -> product[categoryId]?.any(::matches) ?: false
      is PriceFilter -> matches(item)
   }
