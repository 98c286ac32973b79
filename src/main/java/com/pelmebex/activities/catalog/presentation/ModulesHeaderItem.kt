/*
 * Wraps ModulesHeader as a lazy grid item. It passes the held CatalogHeader as its state and
 * forwards the callback, which receives the selected collection as an Int.
 */
package com.pelmebex.activities.catalog.presentation

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.pelmebex.activities.catalog.domain.entity.CatalogHeader
import com.pelmebex.activities.catalog.presentation.inspirational.ModulesHeader

internal class ModulesHeaderItem(
    private val header: CatalogHeader,
    private val openCollection: (selectedCollection: Int) -> Unit,
) {
    @Composable
    fun LazyGridItemScope.Content() {
        ModulesHeader(
            state = header,
            openCollection = openCollection,
        )
    }
}
