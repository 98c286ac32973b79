/*
 * Reports what users do on the search screen and its menu to analytics. Most public methods build
 * one event with an EventAnalytics builder, wrap it in MangoEvent.TagManagerEvent and hand it to
 * MangoTracker through sendSafeSingleEvent, whose lambda produces the event to send. The
 * match-banner methods check the feature switch on every call and send nothing while it is off.
 * Many menu interactions share the "click_menu" event name and differ only in which brand, section
 * and subsection bundle keys they fill. The class keeps no state of its own beyond the injected
 * tracker, A/B testing analytic and feature switch.
 */
package com.pelmebex.activities.search.base.data.analytics

import androidx.core.os.bundleOf
import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.search.base.domain.SearchAnalytics
import com.pelmebex.activities.search.menu.domain.entity.CollectionType
import com.pelmebex.core.abtesting.ABTestingAnalytic
import com.pelmebex.core.abtesting.Experiment
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.ScreenViewEventBuilder
import com.pelmebex.core.analytic.SearchType
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.analytic.withSearchHitScope
import com.pelmebex.core.featureswitch.FeatureSwitch

/**
 * Implements SearchAnalytics by turning each UI callback into tag-manager events or an experiment
 * record, with event names and parameter keys taken from the companion constants.
 */
class SearchAnalyticsImpl(
    private val tracker: MangoTracker,
    private val abTestingAnalytic: ABTestingAnalytic,
    private val featureSwitch: FeatureSwitch
) : SearchAnalytics {
    /**
     * Sends two independent events: a screen event named and page-typed "buscador", then a screen
     * view named "tab_search". Each goes through its own sendSafeSingleEvent call, so one is built
     * and sent apart from the other.
     */
    override fun sendScreenName() {
        tracker.sendSafeSingleEvent {
            val ga4 = EventAnalytics.ScreenEventBuilder(SCREEN_SEARCH)
                .pageType(SCREEN_SEARCH).create()
            MangoEvent.TagManagerEvent(ga4)
        }
        tracker.sendSafeSingleEvent {
            val firebase = ScreenViewEventBuilder(SCREEN_NAME_SEARCH).create()
            MangoEvent.TagManagerEvent(firebase)
        }
    }

    /**
     * The shop tag is passed through unchanged as the label, under category "buscador-menu" and
     * action "cambio-linea".
     */
    override fun sendShopSelectedChanged(fromToShopTag: String) {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                EventAnalytics.EventBuilder().action(
                    ACTION_CHANGE_SHOPS
                )
                    .category(CATEGORY_OPEN_BUSCAMENU)
                    .label(fromToShopTag)
                    .create()
            )
        }
    }

    /**
     * Category is always "buscador-menu"; only action and label come from the GaEvent. The
     * match-banner methods below also send through here, so they inherit this category.
     */
    override fun sendGaEvent(gaEvent: GaEvent) {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                EventAnalytics.EventBuilder()
                    .action(gaEvent.action)
                    .category(CATEGORY_OPEN_BUSCAMENU)
                    .label(gaEvent.label).create()
            )
        }
    }

    /**
     * The builder is prepared outside the lambda, but the search-hit scope and create() run inside
     * it, when sendSafeSingleEvent invokes the lambda.
     */
    override fun onShowRecentSuggestions() {
        val gaEvent = EventAnalytics.EventBuilder()
            .category(CATEGORY_BROWSER)
            .action(ACTION_SHOW_SUGGESTIONS)
            .label(LABEL_RECENT)
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                gaEvent
                    .attachCommonSearchHitScope()
                    .create()
            )
        }
    }

    /**
     * Identical to onShowRecentSuggestions except that the label is "auto-completado" instead of
     * "recientes".
     */
    override fun onShowAutoCompletableSuggestions() {
        val gaEvent = EventAnalytics.EventBuilder()
            .category(CATEGORY_BROWSER)
            .action(ACTION_SHOW_SUGGESTIONS)
            .label(LABEL_AUTOCOMPLETED)
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                gaEvent
                    .attachCommonSearchHitScope()
                    .create()
            )
        }
    }

    /**
     * To attach BI analytics fields on its corresponding event attached to the search
     */
    private fun EventAnalytics.BaseBuilder<*>.attachCommonSearchHitScope(
        isSearch: Boolean = false,
        searchType: SearchType? = null
    ) = this.withSearchHitScope {
        // Both current callers use the defaults, so their events are marked as not a search with a
        // null search type; setSearchPosition is always false here.
        isSearch(isSearch)
        setSearchPosition(false)
        setSearchType(searchType)
    }

    /**
     * The getter asks the feature switch on every access rather than caching the value, so each
     * guarded method below sees the switch as it is at call time.
     */
    private val isMatchBannerEnabled: Boolean
        get() = featureSwitch.isMatchInTabSearchEnabled()

    /**
     * The experiment is recorded only while the match-in-tab-search switch is on; otherwise the
     * call does nothing.
     */
    override fun trackMatchExperiment() {
        if (isMatchBannerEnabled) {
            abTestingAnalytic.trackExperiment(Experiment.MangoMatchInTabSearchExperiment)
        }
    }

    /**
     * Sends action "show" with label "slot_1" through sendGaEvent, so the category is
     * "buscador-menu"; nothing is sent while the switch is off.
     */
    override fun onShowMatchBeforeFeatured() {
        if (isMatchBannerEnabled) {
            sendGaEvent(GaEvent(ACTION_SHOW, LABEL_BEFORE_FEATURED))
        }
    }

    /**
     * Same as onShowMatchBeforeFeatured but with label "slot_2".
     */
    override fun onShowMatchAfterFeatured() {
        if (isMatchBannerEnabled) {
            sendGaEvent(GaEvent(ACTION_SHOW, LABEL_AFTER_FEATURED))
        }
    }

    /**
     * Sends two events when enabled: a legacy event with the brand as action and "match" as label,
     * then a "click_menu" event with that brand and section "match".
     */
    override fun onMatchBannerClick(brand: String) {
        if (isMatchBannerEnabled) {
            sendGaEvent(GaEvent(brand, LABEL_MATCH))
            tracker.sendSafeSingleEvent {
                MangoEvent.TagManagerEvent(
                    EventAnalytics.EventBuilder(EVENT_NAME_CLICK_MENU)
                        .bundleData(
                            bundleOf(
                                EVENT_BRAND_PARAMETER to brand,
                                EVENT_SECTION_PARAMETER to LABEL_MATCH
                            )
                        )
                        .create()
                )
            }
        }
    }

    /**
     * Only the brand key is filled, so this "click_menu" event has no section.
     */
    override fun sendTabChanged(brand: String) {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                EventAnalytics.EventBuilder(EVENT_NAME_CLICK_MENU)
                    .bundleData(
                        bundleOf(
                            EVENT_BRAND_PARAMETER to brand,
                        )
                    ).create()
            )
        }
    }

    /**
     * Section is "collections" for CollectionType.COLLECTION and "featured" for every other type,
     * as decided by getCollectionType.
     */
    override fun seeMoreClicked(
        brand: String,
        collectionType: CollectionType
    ) {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                EventAnalytics.EventBuilder(EVENT_NAME_CLICK_MENU)
                    .bundleData(
                        bundleOf(
                            EVENT_BRAND_PARAMETER to brand,
                            EVENT_SECTION_PARAMETER to getCollectionType(collectionType)
                        )
                    ).create()
            )
        }
    }

    /**
     * Like seeMoreClicked, with the clicked item's label added as subsection.
     */
    override fun collectionItemClicked(
        brand: String,
        collectionType: CollectionType,
        itemLabel: String
    ) {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                EventAnalytics.EventBuilder(EVENT_NAME_CLICK_MENU)
                    .bundleData(
                        bundleOf(
                            EVENT_BRAND_PARAMETER to brand,
                            EVENT_SECTION_PARAMETER to getCollectionType(collectionType),
                            EVENT_SUBSECTION_PARAMETER to itemLabel
                        )
                    ).create()
            )
        }
    }

    /**
     * Builds the same brand-plus-section bundle as subMenuItemClicked and onBackClick, with the
     * item label as section.
     */
    override fun sectionItemClicked(
        brand: String,
        itemLabel: String
    ) {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                EventAnalytics.EventBuilder(EVENT_NAME_CLICK_MENU)
                    .bundleData(
                        bundleOf(
                            EVENT_BRAND_PARAMETER to brand,
                            EVENT_SECTION_PARAMETER to itemLabel
                        )
                    ).create()
            )
        }
    }

    /**
     * Section carries the given label; no subsection key is added.
     */
    override fun subMenuItemClicked(
        brand: String,
        label: String
    ) {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                EventAnalytics.EventBuilder(EVENT_NAME_CLICK_MENU)
                    .bundleData(
                        bundleOf(
                            EVENT_BRAND_PARAMETER to brand,
                            EVENT_SECTION_PARAMETER to label,
                        )
                    ).create()
            )
        }
    }

    /**
     * Fills all three keys: brand, section from label, and subsection from subLabel.
     */
    override fun expandableSubMenuItemClicked(
        brand: String,
        label: String,
        subLabel: String
    ) {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                EventAnalytics.EventBuilder(EVENT_NAME_CLICK_MENU)
                    .bundleData(
                        bundleOf(
                            EVENT_BRAND_PARAMETER to brand,
                            EVENT_SECTION_PARAMETER to label,
                            EVENT_SUBSECTION_PARAMETER to subLabel
                        )
                    ).create()
            )
        }
    }

    /**
     * Location is always "search_bar" and recently-viewed is always "no"; only the recent-search
     * flag varies, turned from a Boolean into "yes" or "no".
     */
    override fun searchOpened(showRecentSearch: Boolean) {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                EventAnalytics.EventBuilder(EVENT_NAME_SEARCHER_OPENED)
                    .bundleData(
                        bundleOf(
                            EVENT_LOCATION_PARAMETER to "search_bar",
                            EVENT_SHOW_RECENT_SEARCH_PARAMETER to if(showRecentSearch) "yes" else "no",
                            EVENT_SHOW_RECENT_VIEW_PARAMETER to "no",
                        )
                    ).create()
            )
        }
    }

    /**
     * A bare "close_search" event with no parameters.
     */
    override fun closeSearch() {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                EventAnalytics.EventBuilder(EVENT_NAME_CLOSE_SEARCH)
                    .create()
            )
        }
    }

    /**
     * The term is sent unchanged as "search_term".
     */
    override fun recentSearchItemClicked(term: String) {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                EventAnalytics.EventBuilder(EVENT_NAME_RECENT_SEARCH)
                    .bundleData(
                        bundleOf(
                            EVENT_SEARCH_TERM_PARAMETER to term
                        )
                    ).create()
            )
        }
    }

    /**
     * Sends one "search" event with brand, term, mapped type and result count. For example,
     * ("jeans", SearchType.Sugerencia, "she", 12) sends type "autocomplete" and num_results 12.
     */
    override fun searchingSomething(
        term: String,
        type: SearchType,
        brand: String,
        numResults: Int
    ) {
        // Recientes maps to "recent_search" and Sugerencia to "autocomplete". Any other
        // SearchType, including types added later, falls through to "written".
        val typeParameter = when(type) {
            SearchType.Recientes -> "recent_search"
            SearchType.Sugerencia -> "autocomplete"
            else -> "written"
        }
        // num_results goes into the bundle as an Int, while every other parameter in this file is
        // a String.
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                EventAnalytics.EventBuilder(EVENT_NAME_SEARCH)
                    .bundleData(
                        bundleOf(
                            EVENT_BRAND_PARAMETER to brand,
                            EVENT_SEARCH_TERM_PARAMETER to term,
                            EVENT_TYPE_PARAMETER to typeParameter,
                            EVENT_NUM_RESULTS_PARAMETER to numResults
                        )
                    ).create()
            )
        }
    }

    /**
     * A bare "scan_searcher_opened" event with no parameters.
     */
    override fun scannerOpened() {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                EventAnalytics.EventBuilder(EVENT_NAME_SCAN_SEARCH)
                    .create()
            )
        }
    }

    /**
     * Sends the same "click_menu" shape as sectionItemClicked, with the given section.
     */
    override fun onBackClick(
        brand: String,
        section: String
    ) {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                EventAnalytics.EventBuilder(EVENT_NAME_CLICK_MENU)
                    .bundleData(
                        bundleOf(
                            EVENT_BRAND_PARAMETER to brand,
                            EVENT_SECTION_PARAMETER to section
                        )
                    ).create()
            )
        }
    }

    /**
     * Only COLLECTION yields "collections"; every other CollectionType yields "featured".
     */
    private fun getCollectionType(collectionType: CollectionType) =
        if (collectionType == CollectionType.COLLECTION) EVENT_COLLECTION_VALUE
        else EVENT_FEATURED_VALUE

    /**
     * Tag-manager identifiers for all events above. The non-private ones can be read from outside
     * this class; SCREEN_SEARCH and CATEGORY_BROWSER hold the same string.
     */
    companion object {
        private const val CATEGORY_OPEN_BUSCAMENU = "buscador-menu"
        const val SCREEN_SEARCH = "buscador"
        const val SCREEN_NAME_SEARCH = "tab_search"
        private const val ACTION_CHANGE_SHOPS = "cambio-linea"
        const val CATEGORY_BROWSER = "buscador"
        const val ACTION_SHOW_SUGGESTIONS = "show-sugerencias"
        const val LABEL_AUTOCOMPLETED = "auto-completado"
        const val LABEL_RECENT = "recientes"
        private const val LABEL_MATCH = "match"
        private const val ACTION_SHOW = "show"
        private const val LABEL_BEFORE_FEATURED = "slot_1"
        private const val LABEL_AFTER_FEATURED = "slot_2"
        private const val EVENT_NAME_CLICK_MENU = "click_menu"
        private const val EVENT_BRAND_PARAMETER = "brand"
        private const val EVENT_SECTION_PARAMETER = "section"
        private const val EVENT_SUBSECTION_PARAMETER = "subsection"
        const val EVENT_COLLECTION_VALUE = "collections"
        const val EVENT_FEATURED_VALUE = "featured"
        private const val EVENT_NAME_SEARCHER_OPENED = "searcher_opened"
        private const val EVENT_LOCATION_PARAMETER = "location"
        private const val EVENT_SHOW_RECENT_SEARCH_PARAMETER = "show_recentsearch"
        private const val EVENT_SHOW_RECENT_VIEW_PARAMETER = "show_recentlyview"
        private const val EVENT_NAME_CLOSE_SEARCH = "close_search"
        private const val EVENT_NAME_RECENT_SEARCH = "recent_search"
        private const val EVENT_SEARCH_TERM_PARAMETER = "search_term"
        private const val EVENT_NAME_SEARCH = "search"
        private const val EVENT_TYPE_PARAMETER = "type"
        private const val EVENT_NUM_RESULTS_PARAMETER = "num_results"
        private const val EVENT_NAME_SCAN_SEARCH = "scan_searcher_opened"
    }
}
