/*
 * Converts each domain catalog module variant into its inspirational UI module, replacing every
 * catalog item with the state from the supplied list that has the same id. The lookup scans the
 * list linearly, takes the first match when ids repeat, and throws when none matches. The
 * CatalogPresentationUiState constructor catches that per module. Each found state keeps its
 * variant (Initial, Loading, Error or Success) but is rebuilt with the module's own item.
 */
@file:JvmName("CatalogPresentationUiStateKt")

package com.pelmebex.activities.catalog.presentation.state

import com.pelmebex.activities.catalog.domain.entity.CatalogModule
import com.pelmebex.activities.catalog.presentation.inspirational.Inspirational
import com.pelmebex.product.domain.model.CatalogItem
import com.pelmebex.product.domain.model.CatalogProductItem
import com.pelmebex.product.ui.manager.ItemState
import kotlinx.collections.immutable.PersistentList

/**
 * M1 through M6 map to the Module with the same number, and items are passed in field order, so M2
 * yields Module2(state of firstItem, state of secondItem). The when has no else branch, so adding
 * a CatalogModule subtype stops compilation until it is mapped here.
 */
internal fun CatalogModule.toInpirationalUi(
    list: PersistentList<ItemState<CatalogProductItem, CatalogItem>>,
): Inspirational = when (this) {
    is CatalogModule.M1 -> Inspirational.Module1(list getItemStateFrom item)
    is CatalogModule.M2 -> Inspirational.Module2(list getItemStateFrom firstItem, list getItemStateFrom secondItem)
    is CatalogModule.M3 -> Inspirational.Module3(list getItemStateFrom firstItem, list getItemStateFrom secondItem, list getItemStateFrom thirdItem)
    is CatalogModule.M4 -> Inspirational.Module4(list getItemStateFrom firstItem, list getItemStateFrom secondItem, list getItemStateFrom thirdItem, list getItemStateFrom fourthItem)
    is CatalogModule.M5 -> Inspirational.Module5(list getItemStateFrom item)
    is CatalogModule.M6 -> Inspirational.Module6(list getItemStateFrom firstItem, list getItemStateFrom secondItem, list getItemStateFrom thirdItem, list getItemStateFrom fourthItem)
}

// Finds the state whose item has the same id and returns it carrying the given catalog item.
private infix fun PersistentList<ItemState<CatalogProductItem, CatalogItem>>.getItemStateFrom(
    item: CatalogItem,
): ItemState<CatalogProductItem, CatalogItem> =
    when (val state = first { it.item.id == item.id }) {
        is ItemState.Error -> state.copy(item)
        is ItemState.Initial -> state.copy(item)
        is ItemState.Loading -> state.copy(item)
        is ItemState.Success -> state.copy(state.data.copy(item))
    }
