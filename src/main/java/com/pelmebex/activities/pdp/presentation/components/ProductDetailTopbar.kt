/*
 * Shows the product detail top bar with an empty title, a back arrow that calls goBack, an
 * accessibility description for that arrow, and the captureClick modifier applied to the bar. The
 * bag icon, with its item count, is placed in the action slot.
 */
package com.pelmebex.activities.pdp.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelmebex.activities.R
import com.pelmebex.settings.ui.localCountrySettings
import com.pelmebex.ui.foundation.BagIcon
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken

@Composable
fun ProductDetailTopbar(
    bagActionEnabled: Boolean,
    bagItemsCount: Int,
    modifier: Modifier = Modifier,
    backgroundColor: ColorToken<BackgroundRole>,
    goBack: () -> Unit,
    openBag: () -> Unit,
) {
    Topbar(
        title = "",
        navigationIcon = R.drawable.ic_arrow_back,
        navigationAction = goBack,
        navigationDescription = stringResource(R.string.accessibility_pdp_back_button),
        modifier = modifier.captureClick(),
        token = backgroundColor,
    ) {
        val countrySettings = localCountrySettings.current
        // Both the country's online flag and bagActionEnabled must be true. If either is false,
        // the action slot stays empty.
        if (countrySettings.online &&  bagActionEnabled) BagIcon(count = bagItemsCount, onBagClick = { openBag() })
    }
}
