/*
 * Declares the analytics calls made by the search screens: screen name, opening, closing and back
 * navigation, shown suggestions, searches with their type and result count, clicks on recent
 * items, collections, sections and submenus, shop and tab changes, and the match banner and its
 * experiment. Callers pass only brand, labels and terms. The implementation decides what each call
 * tracks.
 */
package com.pelmebex.activities.search.base.domain

import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.search.menu.domain.entity.CollectionType
import com.pelmebex.core.analytic.SearchType

interface SearchAnalytics {
    fun sendGaEvent(gaEvent: GaEvent)

    fun sendScreenName()

    fun searchOpened(showRecentSearch: Boolean)

    fun seeMoreClicked(brand: String, collectionType: CollectionType)
    fun closeSearch()
    fun onBackClick(brand: String, section: String)
    fun scannerOpened()

    fun onShowRecentSuggestions()
    fun onShowAutoCompletableSuggestions()
    fun searchingSomething(term: String, type: SearchType, brand: String, numResults: Int)

    fun recentSearchItemClicked(term: String)

    fun collectionItemClicked(brand: String, collectionType: CollectionType, itemLabel: String)

    fun sectionItemClicked(brand: String, itemLabel: String)

    fun trackMatchExperiment()
    fun sendShopSelectedChanged(fromToShopTag: String)
    fun sendTabChanged(brand: String)

    fun onShowMatchBeforeFeatured()
    fun onShowMatchAfterFeatured()
    fun onMatchBannerClick(brand: String)

    fun subMenuItemClicked(brand: String, label: String)

    fun expandableSubMenuItemClicked(brand: String, label: String, subLabel: String)
}
