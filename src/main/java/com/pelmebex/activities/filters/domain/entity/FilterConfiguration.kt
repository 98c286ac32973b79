package com.pelmebex.activities.filters.domain.entity

/** Holds filters which have been applied and the items result from their application.
 * This class is immutable and yields new instances during each transformation with the use of
 * the convenience `copy` method.
 */
data class FilterConfiguration(
   val selectedIndex: Int = COLLAPSED_INDEX,
   val sortMode: SortMode = SortMode.DEFAULT,
   val enabledIds: Set<String> = emptySet(),
   val categories: List<FilterCategory> = emptyList(),
   private val items: Map<String, ItemData> = emptyMap(),
   private val products: Map<String, Map<String, List<String>>> = emptyMap(),
   val filtered: Map<String, ItemData> = items
) {

   val count: Int = filtered.size
   val hasAppliedSort: Boolean = sortMode != SortMode.DEFAULT
   val configured: Boolean = categories.hasAppliedFilters || hasAppliedSort
   val amountOfFilters: Int? = categories.amountOfAppliedFilters.takeIf { it > 0 }

   /**
    * Joins each category's analytic info and the sort tag with ";", skipping nulls and blanks. For
    * example, infos "a" and "b" with ascending sort give "a;b;asc". The result is null when
    * nothing is left.
    */
   val combinedFiltersAnalytics = categories
      .asSequence()
      .map(FilterCategory::analyticInfo)
      .plus(sortMode.toInfo())
      .filterNotNull()
      .filter(String::isNotBlank)
      .joinToString(separator = ";")
      .takeIf(String::isNotBlank)

   private fun SortMode.toInfo() = when (this) {
      SortMode.DEFAULT -> null
      SortMode.ASCENDING -> "asc"
      SortMode.DESCENDING -> "desc"
   }

   /**
    * An unconfigured state yields an empty list even when items exist, so callers treat empty as
    * "no filtering".
    */
   fun getResult(): List<String> =
      if (!configured) emptyList()
      else when (sortMode) {
         // compareValues ranks a null price below any price, so items without a price come first
         // here and last in DESCENDING.
         SortMode.ASCENDING -> filtered.keys.sortedWith { i0, i1 -> compareValues(filtered[i0]?.price, filtered[i1]?.price) }
         SortMode.DESCENDING -> filtered.keys.sortedWith { i0, i1 -> compareValues(filtered[i1]?.price, filtered[i0]?.price) }
         SortMode.DEFAULT -> filtered.keys.toList()
      }

   /**
    * The price range is rebuilt from all items, because no other filter narrows them any more.
    */
   fun clearAppliedFilters() = copy(
      sortMode = SortMode.DEFAULT,
      categories = categories.map(FilterCategory::reset).adjustPriceRange(items.values),
      filtered = items
   )

   /** Based on the selected index shows/hides a filter represented by an index.
    * If an index is already selected - it gets collapsed. Otherwise, an item is expanded and available
    * filters reflect the state of selected [categories].
    */
   fun toggleExpanded(index: Int): FilterConfiguration =
      (if (selectedIndex == index) COLLAPSED_INDEX else index).run {
         // Collapsing gives COLLAPSED_INDEX. getOrNull then returns null and the previous
         // enabledIds are kept.
         copy(
            selectedIndex = this,
            enabledIds = categories.getOrNull(this)?.getEnabledIds() ?: enabledIds
         )
      }


   /** Updates the list of supported [categories] and updates the [items] filtered
    * list to reflect the [category].
    *
    * Price range of available categories is updated as well with this call.
    */
   fun applyAt(position: Int, category: FilterCategory) =
      categories.toMutableList()
         .also { it[position] = category }
         .toList()
         .run(::newFilter)

   /**
    * first throws if the list holds no PriceFilter.
    */
   fun newFilter(categories: List<FilterCategory>) =
      when (val price = categories.first { it is PriceFilter }) {
         else -> {
            val matching = when {
               // The price filter is left out of matching, so base and the price range depend only
               // on the other filters.
               !categories.hasAppliedFilters -> items
               else -> categories.minus(price).filterBy(items)
            }
            // Falls back to all items when no item matches the other filters
            val base = matching.takeIf(Map<String, ItemData>::isNotEmpty) ?: items


            // The range is taken from base before the price filter applies. Selected min/max
            // outside it are dropped.
            copy(
               categories = categories.adjustPriceRange(base.values),
               filtered = when {
                  price.hasAppliedFilters -> price.filterBy(base)
                  else -> matching
               }
            )
         }
      }

   /** Updates the list of items to shrink representation to only
    * keep provided [products] in a list.
    */
   fun filterByProducts(products: List<String>) =
      copy(
         items = items.filter { (itemId) -> products.contains(itemId) },
         filtered = filtered.filter { (itemId) -> products.contains(itemId) }
      )

   // region filtering implementation
   private fun Collection<FilterCategory>.filterBy(items: Map<String, ItemData>) =
      mutableMapOf<String, ItemData>().also { results ->
         for ((id, item) in items) {
            // A category with nothing applied matches every item.
            if (all { it.matches(item, products.getOrEmpty(item.productId)) }) {
               results[id] = item
            }
         }
      }

   private fun FilterCategory.filterBy(items: Map<String, ItemData>) =
      listOf(this).filterBy(items)


   private fun ChoiceType.getEnabledIds(
      builderAction: MutableSet<String>.(ItemData) -> Unit
   ): Set<String> {
      // Filtering preset
      val base = categories.minus(this)

      // Identifier to see whether all choice options have been already found
      val idsToFind = options.map { it.id }
      val result = mutableSetOf<String>()

      for ((_, item) in items) {
         if (item.matchesAll(base)) builderAction(result, item)
         // Stops once all available options are matched
         if ((idsToFind - result).isEmpty()) break
      }

      return result.toSet()
   }

   /**
    * Only choice filters report enabled ids. Any other category yields an empty set.
    */
   private fun FilterCategory.getEnabledIds() = when (this) {
      is SizesFilter -> getEnabledIds {
         addAll(it.sizes)
      }

      is ColorsFilter -> getEnabledIds { add(it.colorGroup) }

      is GenericFilter -> getEnabledIds {
         addAll(
            products
               .getOrEmpty(it.productId)
               .getOrDefault(categoryId, emptyList())
         )
      }

      else -> emptySet()
   }

   private fun ItemData.matchesAll(
      base: List<FilterCategory>
   ) = base.all { it.matches(this, products.getOrEmpty(productId)) }

   private fun Map<String, Map<String, List<String>>>.getOrEmpty(key: String) =
      getOrDefault(key, emptyMap())

   companion object {
      const val COLLAPSED_INDEX = -1
   }
   // endregion
}
