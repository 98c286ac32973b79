/*
 * Models catalog layout modules as a closed set of variants, each holding a fixed number, one to
 * four, of CatalogItem values in named fields.
 */
package com.pelmebex.activities.catalog.domain.entity

import com.pelmebex.product.domain.model.CatalogItem

sealed interface CatalogModule {
    data class M1(val item: CatalogItem) : CatalogModule

    data class M2(
        val firstItem: CatalogItem,
        val secondItem: CatalogItem,
    ) : CatalogModule

    data class M3(
        val firstItem: CatalogItem,
        val secondItem: CatalogItem,
        val thirdItem: CatalogItem,
    ) : CatalogModule

    data class M4(
        val firstItem: CatalogItem,
        val secondItem: CatalogItem,
        val thirdItem: CatalogItem,
        val fourthItem: CatalogItem,
    ) : CatalogModule

    /**
     * Same shape as M1 but a separate type, so an exhaustive when over CatalogModule can tell them
     * apart.
     */
    data class M5(
        val item: CatalogItem,
    ) : CatalogModule

    data class M6(
        val firstItem: CatalogItem,
        val secondItem: CatalogItem,
        val thirdItem: CatalogItem,
        val fourthItem: CatalogItem,
    ) : CatalogModule
}
