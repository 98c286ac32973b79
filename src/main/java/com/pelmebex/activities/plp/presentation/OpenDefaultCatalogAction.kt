/*
 * A click action that opens the catalog of the banner's default category by passing that
 * category's catalog id to openCatalog.
 */
package com.pelmebex.activities.plp.presentation

import com.pelmebex.activities.plp.domain.entity.FilterBanner

private class OpenDefaultCatalogAction(
    private val openCatalog: (String) -> Unit,
    private val banner: FilterBanner,
) : () -> Unit {
    override fun invoke() {
        openCatalog(banner.defaultCategory.catalogId)
    }
}
