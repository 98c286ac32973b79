/*
 * A closed set of messages for the discover screen. Subclasses carry error codes, shop data,
 * navigation menus, loading and tab changes, and search-text updates. The overridden toString
 * gives readable log text for the plain classes and objects that have no generated one.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem
import com.pelmebex.activities.inspiration.product.discover.domain.model.SectionMenuItem

sealed class DiscoverMessage {

    data class SetError(val message: Int) : DiscoverMessage()

    class SetShops(val shopCollection: ShopCollection) : DiscoverMessage()

    class SetGlobalShopKey(val globalShopKey: ShopAndBrandKey) : DiscoverMessage()

    /**
     * The brand's navigation tree: its menus, featured sections and collections.
     */
    class SetNavigationTree(
        val menus: List<DiscoverMenuItem>,
        val featured: List<SectionMenuItem>,
        val collections: List<SectionMenuItem>
    ) : DiscoverMessage()

    /**
     * fromGlobalSelector defaults to true, so a caller that omits it is treated as coming from the
     * global selector.
     */
    class OnShopUpdated(
        val shopAndBrandKey: ShopAndBrandKey,
        val fromGlobalSelector: Boolean = true
    ) : DiscoverMessage()

    /**
     * Payload-free messages are singleton objects, so each one has a single instance.
     */
    object ShowLoading : DiscoverMessage()

    object DismissLoading : DiscoverMessage()

    /** Requests showing the messages for a newly created account. */
    object ShowAccountCreatedMessages : DiscoverMessage()

    /** The focus of the edit text view has changed. */
    data class EditFocusChanged(val hasFocus: Boolean) : DiscoverMessage()

    object OnTabEnter : DiscoverMessage()

    object OnTabExit : DiscoverMessage()

    data class UpdateQueryText(val textValue: String) : DiscoverMessage()

    data class UpdateResultCount(val query: String, val numResults: Int) : DiscoverMessage()

    /**
     * Data subclasses generate their own toString, which overrides this one, so only
     * ShowAccountCreatedMessages reaches the else branch. SetNavigationTree prints only its name,
     * not its lists.
     */
    override fun toString(): String = when (this) {
        is SetShops -> "SetShops($shopCollection)"
        is SetGlobalShopKey -> "SetGlobalShopKey($globalShopKey)"
        is SetNavigationTree -> "SetNavigationTree"
        is OnShopUpdated -> "OnShopUpdated($shopAndBrandKey, $fromGlobalSelector)"
        is ShowLoading -> "ShowLoading"
        is DismissLoading -> "DismissLoading"
        is OnTabEnter -> "OnTabEnter"
        is OnTabExit -> "OnTabExit"
        else -> "Data class, should've overridden toString() (${this::class})"
    }
}
