/*
 * Declares one registration method per deep-link destination. Each method takes a suspending
 * generator that receives the values extracted for that destination and returns a T or null.
 * Implementations decide when to call the registered generators and how to use their results.
 */
package com.pelmebex.activities.deeplink.domain.usecases

import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.core.domain.model.garment.ClothingRef

/**
 * Because T is bounded by Any, T itself is non-null, so a null from a generator stays distinct
 * from every result.
 */
interface MatcherScope<T : Any> {
    fun onHome(gen: suspend (String, String) -> T?)
    fun onSection(gen: suspend (String, String) -> T?)
    fun onDetail(gen: suspend (String, String, String, String, String) -> T?)
    fun onRegister(gen: suspend () -> T?)
    fun onMyPurchases(gen: suspend () -> T?)
    fun onPurchaseDetail(gen: suspend (String) -> T?)
    fun onLoyalty(gen: suspend () -> T?)
    fun onInbox(gen: suspend () -> T?)
    fun onMoreOptions(gen: suspend () -> T?)
    fun onChatbot(gen: suspend () -> T?)
    fun onFavourites(gen: suspend () -> T?)
    fun onLogin(gen: suspend () -> T?)
    fun onStores(gen: suspend () -> T?)
    fun onShoppingBag(gen: suspend () -> T?)
    fun onMyAccount(gen: suspend () -> T?)
    fun onWebView(gen: suspend (String, BottomBarVM.NavigationTab) -> T?)
    fun onSearch(gen: suspend (String, String, String) -> T?)
    fun onCatalog(gen: suspend (String) -> T?)
    fun onCountrySelector(gen: suspend () -> T?)
    fun onSimilarItems(gen: suspend (ClothingRef, List<ClothingRef>) -> T?)
    fun onHelp(gen: suspend () -> T?)
    /**
     * This takes five String arguments, the same shape as onDetail.
     */
    fun onDiscoverByMango(gen: suspend (String, String, String, String, String) -> T?)
}
