/*
 * Holds one family's filter state for the gallery and turns the current header filter items into
 * the display filters the gallery shows. The stored filters come from the FiltersManager delegate,
 * and every private property below re-reads them on each access rather than caching. The extra
 * "all" entry only exists after setFilters(textFormatter, filterData) has run. Only familyId and
 * familyFilter go into a Parcel, so a restored instance has no filters or "all" entry until
 * setFilters runs again.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel

import android.os.Parcel
import android.os.Parcelable

import com.pelmebex.activities.data.remote.responses.FilterItem
import com.pelmebex.activities.data.remote.responses.StandardFilterInfo
import com.pelmebex.activities.domain.model.FilterContainer
import com.pelmebex.activities.gallery.domain.model.HeaderFormat
import com.pelmebex.activities.gallery.presentation.model.Filter
import com.pelmebex.activities.gallery.presentation.util.FilterManagerDelegate
import com.pelmebex.activities.gallery.presentation.util.FiltersManager
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.presentation.formatter.TextFormatter

class FiltersLogicalState(
    val familyId: String,
    familyFilter: String? = null
) : FiltersManager by FilterManagerDelegate(), Parcelable {
    var familyFilter: String? = familyFilter
        private set

    companion object {
        /**
         * Two or more items with an image are needed: with exactly one imaged item,
         * eligibleForImages is false.
         */
        private const val MinToDisplayImages = 2

        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<FiltersLogicalState> {
            override fun createFromParcel(parcel: Parcel): FiltersLogicalState {
                // Reads back in the same order writeToParcel writes: familyId, then familyFilter.
                // The !! throws if familyId comes back null.
                return FiltersLogicalState(
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FiltersLogicalState?> {
                return arrayOfNulls(size)
            }
        }

        // Plain family filters when global quick filters are on and there are too few images,
        // image filters when image quick filters are on or the images suffice, nothing otherwise
        @JvmStatic
        fun FiltersLogicalState.resolveShouldDisplayFilters(
            featureSwitch: FeatureSwitch
        ): FilterResolutionData =
            when {
                // This branch is checked first, so when both switches are on and fewer than two
                // items have images, the plain family filters win. The flag here only says whether
                // any items exist.
                featureSwitch.hasGlobalQuickFiltersEnabled() && !eligibleForImages -> FilterResolutionData(
                    familyFilters, filterItems.isNotEmpty(), getSelectedFamilyFilter()
                )

                // && binds tighter than ||, so an enabled image switch alone selects this branch.
                // Example: image switch on with one imaged item gives that item plus the "all"
                // entry, with the flag false.
                featureSwitch.hasImageQuickFiltersEnabled() || eligibleForImages && featureSwitch.hasGlobalQuickFiltersEnabled() -> FilterResolutionData(
                    imageFilterDataItems,
                    eligibleForImages,
                    selectedImageFamilyFilter
                )

                else -> FilterResolutionData(listOf(), false, null)
            }
    }

    /**
     * The setter is private, so this is the only way to change familyFilter after construction.
     */
    fun resetFamilyFilter() {
        familyFilter = null
    }

    /**
     * Stays null until setFilters(textFormatter, ...) runs, and is not written to the Parcel.
     */
    private var allFiltersItem: Filter? = null

    fun setFilters(textFormatter: TextFormatter, filterData: FilterContainer) {
        // Must run first, because filterItems and headerFiltersFormat below read the filters
        // stored here.
        setFilters(filterData)
        allFiltersItem = if (filterItems.isNotEmpty()) {
            val name = textFormatter.getString(headerFiltersFormat.allResource)
            // KEY_TRENDS gets one "all" entry that collects the image of every item that has one.
            if (headerFiltersFormat == HeaderFormat.KEY_TRENDS) {
                Filter.MultiImageFilter(name, filterItems.mapNotNull { item -> item.image })
            } else {
                Filter.SimpleImageFilter(
                    name,
                    "todo",
                    circular = headerFiltersFormat.isRound,
                    image = headerFiltersInfo?.image,
                    icon = headerFiltersInfo?.icon
                )
            }
        } else {
            null
        }
    }

    /**
     * Counts items whose image is neither null nor empty.
     */
    private val eligibleForImages: Boolean
        get() = filterItems.count { item -> !item.image.isNullOrEmpty() } >= MinToDisplayImages

    private val imageFilterDataItems: List<Filter>
        get() = createFilterDataItems(
            filterItems.filter { item -> !item.image.isNullOrEmpty() },
            allFiltersItem
        )

    private val selectedImageFamilyFilter: Filter?
        get() = getSelectedFamilyFilter()

    private val headerFiltersInfo: StandardFilterInfo?
        get() = getCurrentFilters()?.getHeaderFilterInfo()

    private val headerFiltersFormat: HeaderFormat
        get() = getCurrentFilters()?.getHeaderFilterFormat() ?: HeaderFormat.DEFAULT

    /**
     * Empty when there are no current filters or no header info, so the callers below see no items
     * rather than null.
     */
    private val filterItems: List<FilterItem>
        get() = headerFiltersInfo?.filterItems ?: emptyList()

    private val familyFilters: List<Filter>
        get() = createFilterDataItems(filterItems, allFiltersItem)

    /**
     * Returns the first item the current filters mark as selected. If none is selected it falls
     * back to the "all" entry, which may be null. It returns null outright when there are no
     * filters or no items.
     */
    fun getSelectedFamilyFilter(): Filter? {
        val filters = getCurrentFilters()

        if (filters == null || filterItems.isEmpty()) {
            return null
        }

        return filterItems.find {
            filters.isSelected(it)
        }
            ?.let {
                RegularFilter(it)
            } ?: allFiltersItem
    }

    /**
     * Works on a new container built from the current filters. A filter with an item adds that
     * item to the selection, and one without an item removes every header item from it. The result
     * is null when no filters are stored.
     */
    fun generateFiltersForSelectedFamily(familyFilterData: Filter): FilterContainer? {
        return getCurrentFilters()?.let {

            FilterContainer(it).apply {
                val item = familyFilterData.item
                if (item != null) {
                    addToSelection(item)
                } else {
                    filterItems.forEach {
                        removeFromSelection(it)
                    }
                }
            }
        }
    }

    /**
     * The "all" entry goes first. filterNotNull then drops it when it is null, leaving only the
     * item filters.
     */
    private fun createFilterDataItems(items: List<FilterItem>, allItemsFilter: Filter?) =
        buildList {
            add(allItemsFilter)
            addAll(items.map(::RegularFilter))
        }
            .filterNotNull()

    /**
     * Named like a constructor. It wraps an item, taking roundness from the current header format.
     */
    private fun RegularFilter(item: FilterItem) =
        Filter.SimpleImageFilter(headerFiltersFormat.isRound, item)

    override fun describeContents(): Int = 0

    /**
     * Only these two strings are saved, in the order createFromParcel reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(familyId)
        dest.writeString(familyFilter)
    }

}
