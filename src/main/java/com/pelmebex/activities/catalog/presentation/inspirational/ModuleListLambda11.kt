/*
 * Wraps a set of values for a lazy-list content block in an object that can be called with a
 * LazyListScope. Each call hands all ten stored values, plus the scope, to moduleListLambda11.
 */
package com.pelmebex.activities.catalog.presentation.inspirational

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.CatalogProductItem
import com.pelmebex.product.ui.bottomsheet.ProductBottomSheet

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet

/**
 * Here both onToggleFavourite and onAddToCart take the product as an argument. The instance keeps
 * no state of its own beyond these constructor values.
 */
class ModuleListLambda11(
    val onClick: (InspirationalTextItem) -> Unit,
    val items: ImmutableList<InspirationalUiModel.Module>,
    val onItemClicked: (CatalogProductItem) -> Unit,
    val favourites: PersistentSet<BasicId>,
    val onToggleFavourite: (CatalogProductItem) -> Unit,
    val onAddToCart: (CatalogProductItem, ProductBottomSheet.Size) -> Unit,
    val onSeeAll: (InspirationalTextItem) -> Unit,
    val listState: LazyListState,
    val analytics: AnalyticsHelper,
    val screen: String,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Arguments are passed by position, so their order must match the parameter list of
        // moduleListLambda11, with the scope last.
        moduleListLambda11(this.onClick, this.items, this.onItemClicked, this.favourites, this.onToggleFavourite, this.onAddToCart, this.onSeeAll, this.listState, this.analytics, this.screen, scope)
    }
}
