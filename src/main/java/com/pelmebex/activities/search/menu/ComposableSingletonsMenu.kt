/*
 * Defines two composable lambdas for the menu screen. The first is a full-width order banner
 * showing the shipped status title, subtitle and shipping icon. The second places that banner
 * inside a Surface with the same background color, and it takes PaddingValues so it fits a
 * Scaffold content slot, although it never reads them.
 */
package com.pelmebex.activities.search.menu

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelmebex.activities.R
import com.pelmebex.activities.search.base.components.OrderBanner
import com.pelmebex.core.ui.components.Surface
import com.pelmebex.core.ui.modifiers.background
import com.pelmebex.core.ui.theme.ColorSpec

internal val shippedOrderBanner: @Composable () -> Unit = {
  OrderBanner(
    modifier = Modifier.fillMaxWidth().background(color = ColorSpec.Background1),
    title = stringResource(R.string.myPurchases_online_status_shipped_label),
    subtitle =
        stringResource(R.string.myPurchases_online_bannerHome_status_shipped_subtitle),
    icon = R.drawable.ic_envio_outline,
  )
}

internal val shippedOrderBannerContent: @Composable (PaddingValues) -> Unit = {
  Surface(
    color = ColorSpec.Background1,
    content = shippedOrderBanner,
  )
}
