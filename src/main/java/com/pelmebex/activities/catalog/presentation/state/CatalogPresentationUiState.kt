/*
 * Builds the catalog presentation UI state from a domain presentation by turning each domain
 * module into an inspirational UI module that holds matching entries from a list of item states.
 */
package com.pelmebex.activities.catalog.presentation.state

import com.pelmebex.activities.catalog.domain.entity.CatalogHeader
import com.pelmebex.activities.catalog.domain.entity.CatalogPresentation
import com.pelmebex.activities.catalog.presentation.inspirational.Inspirational
import com.pelmebex.core.exceptions.reportException
import com.pelmebex.product.domain.model.CatalogItem
import com.pelmebex.product.domain.model.CatalogProductItem
import com.pelmebex.product.ui.manager.ItemState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toImmutableList

data class CatalogPresentationUiState(
    val modules: ImmutableList<Inspirational>,
    val header: CatalogHeader?,
) {
    /**
     * Keeps module order and passes the presentation's header through unchanged, including null.
     */
    constructor(
        presentation: CatalogPresentation,
        list: PersistentList<ItemState<CatalogProductItem, CatalogItem>>,
    ) : this(
        // Modules that fail to map are reported and skipped.
        presentation.modules
            .mapNotNull {
                // Example: for modules [M1(a), M2(b, c)] where no state has id c, the M2 lookup
                // throws NoSuchElementException from first, which is reported, and modules becomes
                // [Module1].
                kotlin.runCatching { it.toInpirationalUi(list) }.onFailure(::reportException).getOrNull()
            }
            .toImmutableList(),
        presentation.header,
    )
}
