/*
 * Renders the partial-stock title as a lazy-list item, formatting a localized string with the
 * in-stock item count taken from the shared UI state.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.shoppingbag.presentation.PartialOutOfStockUiState
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.text.TextSpec

internal class PartialOutOfStockTitle(
    private val uiState: State<PartialOutOfStockUiState>
) {

    @Composable
    fun invoke(
        item: LazyItemScope
    ) {
        // Reading uiState.value here makes the title recompose whenever itemsWithStockCount
        // changes. A count of 3 is passed as the resource's format argument.
        Text(
            text = stringResource(
                R.string.checkout_error_partialStock_shoppingBag_title,
                uiState.value.itemsWithStockCount
            ),
            modifier = Modifier.background(background.default)
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            spec = TextSpec.Title.M
        )
    }
}
