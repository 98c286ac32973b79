/*
 * A click action that opens the catalog of a simple category by passing the category's catalog id
 * to openCatalog.
 */
package com.pelmebex.activities.plp.presentation

import com.pelmebex.activities.plp.domain.entity.SimpleCategory

private class OpenSimpleCatalogAction(
    private val openCatalog: (String) -> Unit,
    private val category: SimpleCategory,
) : () -> Unit {
    override fun invoke() {
        openCatalog(category.catalogId)
    }
}
