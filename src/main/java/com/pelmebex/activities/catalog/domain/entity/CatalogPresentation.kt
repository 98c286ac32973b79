/*
 * Pairs one CatalogHeader with modules, kept in list order.
 */
package com.pelmebex.activities.catalog.domain.entity

data class CatalogPresentation(
    val modules: List<CatalogModule>,
    val header: CatalogHeader,
)
