/*
 * Builds the styled container for a promotional match banner inside a lazy list item and passes
 * it, with the banner data from the success state, to MangoMatchBanner. The optional button and
 * body ids and the open callback pass through unchanged. Centring depends on the captured
 * BoxWithConstraintsScope, whose align modifier is only reachable inside that scope.
 */
package com.pelmebex.activities.search.menu.presentation

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.search.menu.presentation.components.MangoMatchBanner
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.getBorder

internal class MangoMatchBannerSlot(
    private val state: MenuUiState.Success,
    private val boxScope: BoxWithConstraintsScope,
    private val buttonId: Int?,
    private val bodyId: Int?,
    private val openMatch: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Order matters here: padding sits outside the border, and clip comes after border, so
        // only the content after it is rounded.
        val modifier = Modifier
            .padding(top = 40.dp)
            .testTag("search:mangoMatchBanner")
            .run { boxScope.run { align(Alignment.Center) } }
            .run { border(0.5.dp, getBorder().subtle) }
            .clip(RoundedCornerShape(4.dp))
        MangoMatchBanner(state.mangoMatchBanner, buttonId, bodyId, modifier, openMatch)
    }
}
