/*
 * Fills the sheet's footer slot by passing the Success item, its CTA button state and the click
 * callback to Footer.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.client.loyalty.styleclub.domain.model.MSCItem

internal class DetailSheetFooter(
    private val state: BenefitDetailScreenUiState.Success,
    private val onCTAClick: (MSCItem) -> Unit
) : @Composable ColumnScope.(Modifier) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope, modifier: Modifier) {
        // The slot's modifier is widened to full width and given a default minimum height of 44
        // dp, so the CTA keeps at least that height even when the Footer content is shorter.
        Footer(
            item = state.item,
            ctaButtonState = state.ctaButtonState,
            onClick = onCTAClick,
            modifier = modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 44.dp)
        )
    }
}
