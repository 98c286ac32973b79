/*
 * Builds analytics events for the search screen's actions (queries, results, sort, brand filter,
 * suggestions, back navigation) and sends them through the tracker inherited from AnalyticsHelper.
 * Mutable instance fields hold the search context (isSearch, isInsideSearch, searchType and the
 * shop tag), and attachCommonSearchHitScope copies them into each event when the event is built.
 * The injected constructor loads the shop tag asynchronously, so events built before that load
 * finishes carry an empty tag in their action and screen name. Brand labels come from a conversion
 * list in the companion object, which every instance shares and which each constructor call
 * appends to.
 */
package com.pelmebex.activities.presentation.brandsearch

import androidx.core.util.Pair
import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.GetShopInfoUseCase
import com.pelmebex.activities.inspiration.product.discover.analytic.DiscoverAnalyticEventFactory
import com.pelmebex.activities.data.remote.model.BrandFilter
import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.ScreenViewEventBuilder
import com.pelmebex.core.analytic.ScreenViewReplay
import com.pelmebex.core.analytic.ScreenViewReplays
import com.pelmebex.core.analytic.SearchType
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.analytic.withSearchHitScope
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopInfo
import dagger.Reusable
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

/**
 * Analytics for Search related events
 */

@Reusable
class SearchAnalytics : AnalyticsHelper {

    private var isInsideSearch: Boolean = false
    /**
     * Set only through the deprecated setSearch; attachCommonSearchHitScope reads it, so it must
     * be set before an event is built to appear in that event.
     */
    private var isSearch: Boolean = false
    /**
     * Stays null until setSearchType is called, and is then copied into both the common scope and
     * the SEARCH ecommerce event.
     */
    private var searchType: SearchType? = null
    /**
     * Used as the action of the query event and as the prefix of searchScreenName; it stays empty
     * if the shop lookup fails or returns no analytics tag.
     */
    private var mShopAnalyticTag: String = ""

    @Inject
    constructor(
        shopInfoUseCase: GetShopInfoUseCase,
        mangoTracker: MangoTracker,
    ) : super(mangoTracker) {
        setupAnalyticLabelConversions()
        // getOrThrow turns a failed use-case result into an exception, which goes to the error
        // callback and is only logged; a null info or missing analytics maps to an empty tag
        // through orEmpty.
        rxSingle(Dispatchers.Main) { shopInfoUseCase(GetShopInfoUseCase.Param.CurrentSelected).getOrThrow() }
            .subscribe(
                { info: ShopInfo? ->
                    this.mShopAnalyticTag = info?.shopAnalytics?.analyticTag.orEmpty()
                },
                { throwable: Throwable ->
                    Timber.e(throwable, "Failed to get currently selected shop")
                },
            )
    }

    /**
     * Takes the shop tag directly, so no asynchronous lookup is made and the tag is set from the
     * start.
     */
    constructor(mangoTracker: MangoTracker, shopAnalyticTag: String) : super(mangoTracker) {
        setupAnalyticLabelConversions()
        this.mShopAnalyticTag = shopAnalyticTag
    }

    @Deprecated("")
    fun setSearchType(type: SearchType) {
        searchType = type
    }

    @Deprecated("")
    fun setSearch(isSearch: Boolean) {
        this.isSearch = isSearch
    }

    /**
     * Sends the selected search term to Tag Manager
     *
     * @param searchQuery search term
     */

    fun sendSearchEvent(searchQuery: String) {
        // Trims every character at or below a space, then lowercases with the device locale; for
        // example "  Vestido Rojo " becomes "vestido rojo".
        val query = searchQuery.trim { it <= ' ' }.lowercase(Locale.getDefault())
        // Removes diacritics so the hit carries both forms, e.g. "camisón" is also sent as
        // "camison".
        val queryNormalized = StringUtils.stripAccents(query)
        val analytics = EventAnalytics.EventBuilder()
            .category(CATEGORY_BROWSER)
            .action(mShopAnalyticTag)
            .label(query)
            .attachCommonSearchHitScope()
            .withSearchHitScope {
                setSearchTerm(query)
                setSearchTermNormalized(queryNormalized)
            }
            .create()

        // Ecommerce event
        val eventViewSearchResult =
            EventAnalytics.EventBuilder(EventAnalytics.EcommerceAction.VIEW_SEARCH_RESULT)
                .customParam("search_term", query)
                .create()

        // Reads searchType at build time, so a later setSearchType call does not change this
        // event.
        val eventSearch = EventAnalytics.EventBuilder(EventAnalytics.EcommerceAction.SEARCH)
            .withSearchHitScope {
                setSearchTerm(query)
                setSearchType(searchType)
            }
            .create()

        // Sends the three events as one sequence in this order: the generic query event, the
        // view-search-result event, then the search event.
        tracker.sendSafeEventSequence {
            listOf(
                MangoEvent.TagManagerEvent(analytics),
                MangoEvent.TagManagerEvent(eventViewSearchResult),
                MangoEvent.TagManagerEvent(eventSearch),
            )
        }
    }

    private val searchScreenName: String
        get() {
            // For a shop tag "she" this gives "she:buscador"; with the tag still empty it gives
            // ":buscador".
            return "$mShopAnalyticTag:$SCREEN_SEARCH"
        }

    /**
     * Sends the back action from the search screen
     *
     * @param searchTerm search
     */

    fun sendManualExitSearchScreen(searchTerm: String) {
        val analytics =
            EventAnalytics.EventBuilder().category(CATEGORY_BROWSER)
                .action(ACTION_BACK).label(searchTerm).nonInt(false)
                .create()
        // Sends a single event without the common search scope, so the search context fields are
        // not attached here.
        tracker.sendEvent(MangoEvent.TagManagerEvent(analytics))
    }

    fun sendMenuTapEvent(gaEvent: GaEvent) {
        tracker.sendSafeSingleEvent {
            DiscoverAnalyticEventFactory.createTapBuscamenuEvent(gaEvent)
        }
    }

    fun onBackButtonPressed() {
        tracker.sendSafeSingleEvent {
            DiscoverAnalyticEventFactory.createBackButtonPressedEvent()
        }
    }

    /**
     * Sends screen view of the current Search screen (independent of the search query)
     */

    fun sendScreenView() {
        // Sends two separate screen views: first one named and typed with the static "buscador",
        // then the "tab_search" tab view.
        tracker.sendSafeSingleEvent {
            EventAnalytics.ScreenEventBuilder(SCREEN_SEARCH)
                .pageType(SCREEN_SEARCH)
                .create()
                .let {
                    MangoEvent.TagManagerEvent(it)
                }
        }
        tracker.sendSafeSingleEvent {
            ScreenViewEventBuilder(SCREEN_NAME_SEARCH)
                .create()
                .let {
                    MangoEvent.TagManagerEvent(it)
                }
        }
    }

    /**
     * Sends a screen view event with dynamic screen name `<shopAnalyticTag>:buscador` and page type `listado`,
     * plus the search tab screen view event.
     * @return A replayable screen view containing both events.
     */

    fun sendSearchResultEvent(
        searchQuery: String,
        countResults: Int,
    ): ScreenViewReplay {
        val query = searchQuery.trim { it <= ' ' }.lowercase(Locale.getDefault())
        // If normalization yields null, nothing is sent and an empty replay is returned.
        val queryNormalized = StringUtils.stripAccents(query) ?: return ScreenViewReplays.emptyScreenView()

        // Unlike sendScreenView, the first event uses the shop-prefixed screen name and the
        // "listado" page type, and it carries the result count.
        val events = listOf(
            EventAnalytics.ScreenEventBuilder(searchScreenName)
                .pageType(PAGE_TYPE_LIST)
                .attachCommonSearchHitScope()
                .withSearchHitScope {
                    setSearchTerm(query)
                    setSearchTermNormalized(queryNormalized)
                    setSearchResultsNumber(countResults)
                }
                .create(),
            ScreenViewEventBuilder(SCREEN_NAME_SEARCH)
                .create(),
        )
        // Each event is sent on its own, and the same list goes to the replay so both can be sent
        // again later.
        events.forEach { event ->
            tracker.sendSafeSingleEvent {
                MangoEvent.TagManagerEvent(event)
            }
        }
        return ScreenViewReplays.fromTrackerAndEvent(
            tracker,
            events,
        )
    }

    /**
     * Sends the selected brand filter to Tag Manager
     *
     * @param selectedBrand chosen filter
     */

    fun sendSelectedBrand(selectedBrand: BrandFilter) {
        // The label is resolved here, outside the send lambda, so an unmatched filter value throws
        // IllegalArgumentException to the caller before anything is sent.
        val builder = EventAnalytics.EventBuilder()
            .category(CATEGORY_BROWSER)
            .action(ACTION_BRAND)
            .label(getAnalyticFromFilterValue(selectedBrand.value))
            .value(null)
        tracker.sendSafeSingleEvent { MangoEvent.TagManagerEvent(builder.attachCommonSearchHitScope().create()) }
    }

    fun sendSelectedSort(mode: SortMode) {
        // The when covers every SortMode, so adding a new mode needs a matching label here before
        // this compiles.
        val label: String = when (mode) {
            SortMode.HIGHER_PRICE_FIRST -> LABEL_DESCENDING_SORT
            SortMode.LOWER_PRICE_FIRST -> LABEL_ASCENDING_SORT
            SortMode.DEFAULT -> LABEL_DEFAULT_SORT
        }
        val builder = EventAnalytics.EventBuilder()
            .category(CATEGORY_BROWSER)
            .action(ACTION_SEARCH_SORT)
            .label(label)
        tracker.sendSafeSingleEvent { MangoEvent.TagManagerEvent(builder.attachCommonSearchHitScope().create()) }
    }

    fun onRefineRequest() {
        val builder = EventAnalytics.EventBuilder()
            .category(CATEGORY_BROWSER)
            .action(ACTION_SEARCH_REFINE)
        tracker.sendSafeSingleEvent { MangoEvent.TagManagerEvent(builder.attachCommonSearchHitScope().create()) }
    }

    /**
     * Copies the current field values onto the builder; isInsideSearch is sent as the search
     * position.
     */
    private fun EventAnalytics.BaseBuilder<*>.attachCommonSearchHitScope(): EventAnalytics.BaseBuilder<*> {
        return this.withSearchHitScope {
            isSearch(this@SearchAnalytics.isSearch)
            setSearchPosition(this@SearchAnalytics.isInsideSearch)
            setSearchType(this@SearchAnalytics.searchType)
        }
    }

    fun onShowRecentSuggestions() {
        val builder = EventAnalytics.EventBuilder().category(CATEGORY_BROWSER)
            .action(ACTION_SHOW_SUGGESTIONS)
            .label(LABEL_RECENT)
        tracker.sendSafeSingleEvent { MangoEvent.TagManagerEvent(builder.attachCommonSearchHitScope().create()) }
    }

    fun onShowAutoCompletableSuggestions() {
        val builder = EventAnalytics.EventBuilder().category(CATEGORY_BROWSER)
            .action(ACTION_SHOW_SUGGESTIONS)
            .label(LABEL_AUTOCOMPLETED)
        tracker.sendSafeSingleEvent { MangoEvent.TagManagerEvent(builder.attachCommonSearchHitScope().create()) }
    }

    companion object {
        const val KEY: String = "com.pelmebex.afactory-key.Search"
        const val SCREEN_NAME_SEARCH = "tab_search"
        const val CATEGORY_BROWSER = "buscador"
        const val CATEGORY_SEARCH = "buscador-menu"
        const val SCREEN_SEARCH = "buscador"
        const val LABEL_DEFAULT_SORT = "recommended"
        const val PAGE_TYPE_LIST = "listado"
        const val ACTION_SEARCH_REFINE = "refinar"
        const val ACTION_SEARCH_SORT = "orden"
        const val LABEL_DESCENDING_SORT = "mayor precio"
        const val LABEL_ASCENDING_SORT = "menor precio"
        const val ACTION_BRAND = "marca"
        const val ACTION_SHOW_SUGGESTIONS = "show-sugerencias"
        const val LABEL_RECENT = "recientes"
        const val LABEL_AUTOCOMPLETED = "auto-completado"
        const val ACTION_BACK = "atras"

        /**
         * Ordered list of (filter codes, label) pairs, read from the top and stopped at the first
         * match.
         */
        private var mAnalyticLabelConversions: MutableList<Pair<Set<String>, String>> = ArrayList()

        /**
         * Splits on commas with no trimming and returns the label of the first pair whose codes
         * share at least one value with the split list. For example, "H,O" misses {M,S,I,T} and
         * matches {H}, which gives "hombre"; an empty string or " H" matches nothing and throws.
         */
        private fun getAnalyticFromFilterValue(filterValue: String): String {
            val filterValueList = filterValue.split(",")
            for (pair in mAnalyticLabelConversions) {
                if (filterValueList.toMutableSet().apply { retainAll(pair.first) }.isNotEmpty()) {
                    return pair.second
                }
            }
            throw IllegalArgumentException("The given filter value '$filterValue' has no know analytic match")
        }

        private fun setupAnalyticLabelConversions() {
            // Insertion order fixes precedence: "M,H" yields "mujer" because this pair is checked
            // first.
            mAnalyticLabelConversions.add(Pair.create(HashSet(listOf("M", "S", "I", "T")), "mujer"))
            mAnalyticLabelConversions.add(Pair.create(HashSet(listOf("H")), "hombre"))
            mAnalyticLabelConversions.add(Pair.create(HashSet(listOf("O")), "niño"))
            mAnalyticLabelConversions.add(Pair.create(HashSet(listOf("A")), "niña"))
            mAnalyticLabelConversions.add(Pair.create(HashSet(listOf("E", "F", "D")), "bebé"))
        }
    }
}
