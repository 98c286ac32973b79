/*
 * Helpers that read DiscoverMetadata and rebuild a DiscoverState with edited metadata while
 * keeping the state's other fields. A null shop collection counts as empty. Two metadata values
 * whose shopsLoadedFrom are both null count as the same country.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey

fun ShopCollection?.isEmpty(): Boolean = this?.isEmpty() ?: true

fun DiscoverMetadata?.hasDifferentCountryThan(other: DiscoverMetadata?) =
    this?.shopCollection?.shopsLoadedFrom != other?.shopCollection?.shopsLoadedFrom

/**
 * Returns null when no shops are loaded or none matches the current key. A null key only matches a
 * shop whose key is null.
 */
fun DiscoverMetadata.getSelectedShopName() : String? {
    val shopCollection = shopCollection?.shops ?: return null
    return shopCollection.find { it.key == currentShopAndBrandKey }?.shopLabel
}

fun DiscoverState.withSelectedShop(shopAndBrandKey: ShopAndBrandKey): DiscoverState = withMetadataEdit { it.copy(currentShopAndBrandKey = shopAndBrandKey) }

/**
 * For Loading, the edit is applied to the wrapped state, and Loading takes its metadata from that
 * state, so newMetadata goes unused. NavigationState is rebuilt from metadata only, so
 * createAccountSuccess falls back to false.
 */
fun DiscoverState.withMetadataEdit(edit: (DiscoverMetadata) -> DiscoverMetadata) : DiscoverState {
    val newMetadata = edit(this.metadata)
    return when(this) {
        is DiscoverState.Loading -> DiscoverState.Loading(this.prevState.withMetadataEdit(edit))
        is DiscoverState.SuggestionsState -> DiscoverState.SuggestionsState(this.edgeValue, newMetadata)
        is DiscoverState.NavigationState -> DiscoverState.NavigationState(newMetadata)
        is DiscoverState.ResultsState -> DiscoverState.ResultsState(this.actualQuery, this.numResults, newMetadata)
        is DiscoverState.ErrorState -> DiscoverState.ErrorState(this.msgId, newMetadata)
        DiscoverState.None -> throw IllegalStateException("This state shouldn't be never in merger. It's an artificial state for startup")
    }
}
