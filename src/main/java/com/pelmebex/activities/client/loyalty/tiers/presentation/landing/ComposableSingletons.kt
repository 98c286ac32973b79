/*
 * Holds one composable lambda that shows the experiences carousel header, with its title taken
 * from a string resource and written in capitals.
 */
package com.pelmebex.activities.client.loyalty.tiers.presentation.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.CarouselHeader

internal object `ComposableSingletons$LoyaltyLandingRouteKt` {

    //Precompiled lambda and is accessible from the LoyaltyLandingRouteKt
    internal val lambda1: @Composable (() -> Unit) = {
        val title = stringResource(R.string.club_home_experiences_title).uppercase()
        CarouselHeader(title = title)
    }
}
