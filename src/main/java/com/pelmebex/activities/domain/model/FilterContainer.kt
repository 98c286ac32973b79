/*
 * Holds the filter definitions for a screen, the user's chosen filter items, a price range and a
 * sort mode, and turns them into request strings. Filter definitions are indexed by name once at
 * construction; the constructor first merges the "familia" and "accesorio" entries into one
 * single-select "familia" entry. Selection, price and sort changes notify observers, which
 * register under filter names and are called with the filter whose contents changed. The container
 * is Parcelable, and its write order must match the read order in the private Parcel constructor.
 */
package com.pelmebex.activities.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.activities.data.remote.responses.FilterInfoBase
import com.pelmebex.activities.data.remote.responses.FilterItem
import com.pelmebex.activities.data.remote.responses.PriceFilterInfo
import com.pelmebex.activities.data.remote.responses.StandardFilterInfo
import com.pelmebex.activities.data.remote.responses.priceFilterInfo
import com.pelmebex.activities.gallery.domain.model.FilterScreenOptions
import com.pelmebex.activities.gallery.domain.model.RecommendedGarments
import com.pelmebex.activities.presentation.brandsearch.SortMode
import kotlin.properties.Delegates

@SuppressLint("ParcelCreator")
class FilterContainer : Parcelable {

    enum class FilterGroup(val groupName: String) {
        FAMILY("familia"),
        SIZE("talla"),
        COLOR("color"),
        PRICE("price")
    }

    interface FilterObserver {
        fun onFilterContentsChanged(target: FilterInfoBase)
    }

    private val selectedItems: MutableSet<FilterItem>
    private val filtersInfoMap: Map<String, FilterInfoBase>
    private val priceFilter: PriceFilterInfo?
    private val observers = mutableListOf<ObserverWrapper>()
    private val screenOptions: FilterScreenOptions
    private var recommendedGarments: RecommendedGarments

    /**
     * Sort mode is reported as a price-filter change, because hasSelections treats a non-default
     * sort as a selection on the price filter. Assignments in the secondary constructors fire it
     * too, but no observers are registered at that point.
     */
    var sortMode: SortMode by Delegates.observable(SortMode.DEFAULT) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyPriceFiltersChanged()
        }
    }

    @JvmOverloads
    constructor(
        filtersInfo: List<FilterInfoBase>,
        screenOptions: FilterScreenOptions = FilterScreenOptions(),
        recommendedGarments: RecommendedGarments = RecommendedGarments(),
        selectedItems: MutableSet<FilterItem> = mutableSetOf()
    ) {
        this.screenOptions = screenOptions
        this.selectedItems = selectedItems
        this.recommendedGarments = recommendedGarments

        val processedFiltersInfo = createFilteredMutableCopyOfFiltersThatShouldntExist(filtersInfo)
        this.filtersInfoMap = CREATOR.indexData(processedFiltersInfo)
        this.priceFilter = processedFiltersInfo.priceFilterInfo()
    }

    // Merges the "familia" and "accesorio" filters into a single "familia" filter,
    // placed at the position of the first match.
    @Deprecated("Should be removed in a future. Temporary workaround...")
    private fun createFilteredMutableCopyOfFiltersThatShouldntExist(filtersInfo: List<FilterInfoBase>): List<FilterInfoBase> {
        val holder = MutationHolder()
        // Vetoable so that only the first match index is kept; later assignments are rejected
        // because the old value is no longer -1.
        var firstPrendasOrAccesoriosMatchPosition: Int by Delegates.vetoable(-1) { _, oldValue, newValue ->
            oldValue == -1 && newValue >= 0
        }

        // Example: [color, familia, talla, accesorio] gives remaining [color, talla] and first
        // match 1, so the merged filter is inserted to give [color, familia, talla]. At the first
        // match, remaining holds exactly that many entries, so the insert index is always in
        // range.
        filtersInfo.forEachIndexed { index, filterInfoBase ->
            if (filterInfoBase.isFamiliaOrAccessoryFilter()) {
                firstPrendasOrAccesoriosMatchPosition = index
                val info = filterInfoBase as StandardFilterInfo
                // Items accumulate across matches, and the description and image of the earliest
                // match win when present.
                holder.familyFilter = StandardFilterInfo(
                    multiselect = false,
                    filterItems = holder.familyFilter?.filterItems.orEmpty() + info.filterItems,
                    name = "familia",
                    description = holder.foldFilterLabel(info),
                    image = holder.familyFilter?.image ?: info.image
                )
            } else {
                holder.remainingFilters.add(filterInfoBase)
            }
        }

        holder.familyFilter?.let {
            holder.remainingFilters.add(firstPrendasOrAccesoriosMatchPosition, it)
        }

        return holder.remainingFilters
    }

    @Deprecated("This is extension of the crap logic in the app. Will it be temporary this time?")
    private fun MutationHolder.foldFilterLabel(current: StandardFilterInfo): String {
        return familyFilter?.description ?: current.description
    }

    private fun FilterInfoBase.isFamiliaOrAccessoryFilter(): Boolean {
        return this.name == "familia" || this.name == "accesorio"
    }

    /**
     * Copies only the selected-item set and the name map. The price filter, filter infos and
     * recommended garments stay the same objects as in the source. Observers are not carried over.
     */
    constructor(other: FilterContainer) {
        screenOptions = other.screenOptions
        selectedItems = other.selectedItems.toMutableSet()
        filtersInfoMap = other.filtersInfoMap.toMutableMap()
        priceFilter = other.priceFilter
        recommendedGarments = other.recommendedGarments
        sortMode = other.sortMode
    }

    private constructor(source: Parcel, classLoader: ClassLoader?) {
        // Read order mirrors writeToParcel: selected items, filter list, sort ordinal, screen
        // options, then recommended garments.
        this.selectedItems = source.createTypedArrayList(FilterItem.CREATOR)?.toMutableSet().orEmpty().toMutableSet()

        val filterList = mutableListOf<FilterInfoBase>()
        source.readList(filterList, classLoader)
        this.filtersInfoMap = CREATOR.indexData(filterList)
        // Sort mode is stored by ordinal, so reordering SortMode constants changes how stored data
        // is read back.
        this.sortMode = SortMode.values()[source.readInt()]
        this.priceFilter = filterList.priceFilterInfo()
        this.screenOptions = requireNotNull(source.readParcelable<FilterScreenOptions>(classLoader)) { "Must be stored" }
        this.recommendedGarments = requireNotNull(source.readParcelable<RecommendedGarments>(classLoader)) { "Must be stored" }
    }


    internal fun notifyPriceFiltersChanged() {
        priceFilter?.let(::notifyFilterObserver)
    }

    private fun notifyFilterObserver(target: FilterInfoBase) {
        // Matching is by filter name, so every observer that registered that name is called.
        findObserversMatching(target.name).forEach { observer ->
            observer.onFilterContentsChanged(target)
        }
    }

    private fun findObserversMatching(name: String): List<FilterObserver> {
        return observers.filter { it.desiredKeys.contains(name) }.map { it.observer }
    }

    private fun wrapperOf(observer: FilterObserver): ObserverWrapper? {
        return observers.find { it.observer == observer }
    }

    /**
     * Each observer gets at most one wrapper, found by equality, so repeated registrations add
     * keys to the same wrapper.
     */
    private fun wrapperOfOrCreate(observer: FilterObserver): ObserverWrapper {
        return wrapperOf(observer) ?: ObserverWrapper(observer).also {
            observers.add(it)
        }
    }

    private class ObserverWrapper(
        val observer: FilterObserver
    ) {

        val desiredKeys: MutableSet<String> = mutableSetOf()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(this.selectedItems.toList())
        dest.writeList(this.filtersInfoMap.values.toList())
        dest.writeInt(sortMode.ordinal)
        dest.writeParcelable(screenOptions, 0)
        dest.writeParcelable(recommendedGarments, 1)
    }

    val keys: Set<String>
        get() = filtersInfoMap.keys

    /**
     * Returns the items of the named filter that are currently selected. The result is empty if
     * the name is unknown or names a non-standard filter.
     */
    fun getSelectedItems(name: String): Collection<FilterItem> {
        val info = get(name) as? StandardFilterInfo ?: return emptyList()
        return info.filterItems intersect selectedItems
    }

    /**
     * For a single-select parent, the sibling items are removed first so at most one item of that
     * filter stays selected. A filter item with no parent is rejected.
     */
    fun addToSelection(filter: FilterItem) {
        val parentFilter = filter.parentFilter
            ?: throw IllegalArgumentException("Given filter should have a parent assigned")
        if (!parentFilter.multiselect) {
            selectedItems.removeAll(parentFilter.filterItems)
        }
        selectedItems.add(filter)
        notifyFilterObserver(parentFilter)
    }

    /**
     * Returns the new state: true if the item is now selected.
     */
    fun toggleSelection(filter: FilterItem) = when {
        selectedItems.contains(filter) -> {
            removeFromSelection(filter)
            false
        }
        else -> {
            addToSelection(filter)
            true
        }
    }

    /**
     * Each selected item contributes its own API string. The price range is added as name;min-max
     * (for example min 10 and max 50 give "<name>;10-50") only when either bound differs from its
     * absolute limit.
     */
    fun apiStrings(): List<String> {
        val result = mutableListOf<String>()
        result.addAll(selectedItems.map { it.apiString() })
        if (priceFilter != null && (priceFilter.currentMinPrice != priceFilter.absoluteMin
                        || priceFilter.currentMaxPrice != priceFilter.absoluteMax)) {
            result.add(priceFilter.name + ";" + priceFilter.currentMinPrice + "-" + priceFilter.currentMaxPrice)
        }
        return result
    }

    /**
     * Null means no price ordering is requested.
     */
    fun apiPriceOrder(): String? = when (sortMode) {
        SortMode.HIGHER_PRICE_FIRST -> "desc"
        SortMode.LOWER_PRICE_FIRST -> "asc"
        SortMode.DEFAULT -> null
    }

    fun recommendedGarmentsId(): List<String> = recommendedGarments.recommendedGarmentsIDs

    fun updateRecommendedGarmentsIds(recommendedGarments: RecommendedGarments) {
        this.recommendedGarments = recommendedGarments
    }


    /**
     * Requires the item to have a parent filter. The `!!` throws otherwise, even if the item was
     * not selected.
     */
    fun removeFromSelection(filter: FilterItem) {
        selectedItems.remove(filter)
        notifyFilterObserver(filter.parentFilter!!)
    }

    /**
     * True if any item is selected, the price filter reports it is set, or the sort differs from
     * the default.
     */
    fun hasFiltersActive() =
        selectedItems.isNotEmpty()
                || (priceFilter != null && priceFilter.isSet())
                || sortMode != SortMode.DEFAULT


    fun hasSelections(infoBase: FilterInfoBase) = when (infoBase) {
        is StandardFilterInfo -> getSelectedItems(infoBase.name).isNotEmpty()
        is PriceFilterInfo -> infoBase.isSet() || sortMode != SortMode.DEFAULT
        else -> false
    }

    fun isSelected(filter: FilterItem): Boolean {
        return selectedItems.contains(filter)
    }

    fun findPricesFilter(): PriceFilterInfo? {
        return priceFilter
    }

    /**
     * Observers are notified only when the price filter reports that the value was accepted.
     */
    fun selectMaxPrice(value: Int) {
        if (priceFilter?.selectMaxPrice(value) == true) {
            notifyPriceFiltersChanged()
        }
    }

    fun selectMinPrice(value: Int) {
        if (priceFilter?.selectMinPrice(value) == true) {
            notifyPriceFiltersChanged()
        }
    }

    fun registerObserver(targetFilter: FilterInfoBase, observer: FilterObserver) {
        registerObserver(listOf(targetFilter.name), observer)
    }

    /**
     * Keys add to any keys this observer already registered. Nothing is removed.
     */
    fun registerObserver(keys: Iterable<String>, observer: FilterObserver) {
        wrapperOfOrCreate(observer).desiredKeys.addAll(keys)
    }

    /**
     * Drops the observer from every key at once.
     */
    fun unregisterObserver(observer: FilterObserver) {
        observers.removeAll { it.observer == observer }
    }

    fun getHeaderFilterFormat() =
        screenOptions.headerFormat

    /**
     * Null when no header name is configured, the name is unknown, or the filter is not a standard
     * one.
     */
    fun getHeaderFilterInfo() =
        screenOptions.headerFilterName?.let(::get) as? StandardFilterInfo

    operator fun get(name: String): FilterInfoBase? {
        return filtersInfoMap[name]
    }

    fun getAllFilters(): List<FilterInfoBase> {
        return filtersInfoMap.values.toList()
    }

    /**
     * Resetting sortMode may already notify price observers. The final loop then notifies every
     * filter, so price observers can be called twice.
     */
    fun resetAllFilters() {
        selectedItems.clear()
        sortMode = SortMode.DEFAULT

        priceFilter?.let {
            // Sets the maximum before the minimum, both to their absolute limits.
            it.selectMaxPrice(it.absoluteMax)
            it.selectMinPrice(it.absoluteMin)
        }

        filtersInfoMap.values.forEach(::notifyFilterObserver)
    }

    companion object CREATOR : Parcelable.ClassLoaderCreator<FilterContainer> {
        override fun createFromParcel(source: Parcel, classLoaderParam: ClassLoader?): FilterContainer {
            // Falls back to the class loader of FilterInfoBase when the caller passes none.
            val classLoader = classLoaderParam
                ?: FilterInfoBase::class.java.classLoader
                ?: throw IllegalArgumentException("Required value was null.")
            return FilterContainer(source, classLoader)
        }

        override fun createFromParcel(source: Parcel): FilterContainer {
            return createFromParcel(source, null)
        }

        override fun newArray(size: Int): Array<FilterContainer?> {
            return arrayOfNulls(size)
        }

        /**
         * If two filters share a name, the later one replaces the earlier in the map.
         */
        private fun indexData(items: List<FilterInfoBase>): MutableMap<String, FilterInfoBase> {
            return items.associateBy { item ->
                item.name
            }.toMutableMap()
        }
    }
}
