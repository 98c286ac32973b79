/*
 * Builds the header shown above product search results, combining a product layout picker with a
 * brand selector and a filters button. The caller owns all state: it passes in the selected brand,
 * the brand options and the layout mode, and gets changes back through the three callbacks. The
 * whole header's opacity is animated from whether filtering is available.
 */
package com.pelmebex.activities.search.searcher.presentation.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.search.results.domain.entity.ShopFilter
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.product.ui.ProductColumnSelector
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.ignoreHorizontalParentPadding
import com.pelmebex.ui.theme.motion.Curve
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun ResultProductHeader(
    isFilteringAvailable: Boolean,
    selectedBrand: ShopFilter?,
    brandList: List<ShopFilter>,
    layoutMode: ProductLayoutMode,
    modifier: Modifier = Modifier,
    openFilters: () -> Unit,
    onBrandChanged: (ShopFilter) -> Unit,
    onLayoutModeChanged: (ProductLayoutMode) -> Unit,
) {
    // Moves the opacity between 0f and 1f over 300 ms with Curve.calm easing whenever
    // isFilteringAvailable flips, instead of jumping; the value feeds alpha below.
    val filtersAnimation by animateFloatAsState(
        targetValue = if (isFilteringAvailable) 1f else 0f,
        animationSpec = tween(
            durationMillis = 300,
            easing = Curve.calm,
        ),
        label = "filtersAnimation",
    )
    // Modifier order matters: the padding comes after ignoreHorizontalParentPadding(16.dp), and
    // its 16.dp start inset matches that value, giving 16.dp start, 2.dp end and 12.dp top around
    // the content.
    ProductColumnSelector(
        productLayoutMode = layoutMode,
        changeColumnMode = onLayoutModeChanged,
        modifier = modifier
            .fillMaxWidth()
            .ignoreHorizontalParentPadding(16.dp)
            .alpha(filtersAnimation)
            .padding(
                start = 16.dp,
                end = 2.dp,
                top = 12.dp,
            ),
    ) {
        // weight(1f) gives this row the width left over inside the selector's content scope.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null selectedBrand is passed through as is, and any choice is forwarded unchanged
            // to onBrandChanged.
            BrandSelector(
                filter = selectedBrand,
                options = brandList,
                modifier = Modifier.testTag("search:filterBrand"),
                onSelected = onBrandChanged,
            )
            // This text works as the filters button: it reports the Button role to accessibility
            // services, calls openFilters on click and stays at least 108.dp wide even when the
            // label is short.
            Text(
                text = stringResource(R.string.search_filterTitle),
                style = TextSpec.Uppercase.M,
                modifier = Modifier
                    .testTag("search:filter")
                    .defaultMinSize(minWidth = 108.dp)
                    .semantics { role = Role.Button }
                    .clickable { openFilters() },
            )
        }
    }
}
