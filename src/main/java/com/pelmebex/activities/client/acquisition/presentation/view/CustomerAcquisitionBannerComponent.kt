/*
 * Renders a customer acquisition banner by picking a composable for its concrete subtype and
 * forwarding the modifier, tablet flag and click callbacks to it. The parent supplies all
 * callbacks, and this function only routes them.
 */
package com.pelmebex.activities.client.acquisition.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelmebex.activities.client.acquisition.domain.CustomerAcquisitionBanner
import com.pelmebex.activities.client.acquisition.domain.LoyaltyBanner
import com.pelmebex.activities.client.acquisition.domain.NoLoyaltyBanner

@Composable
fun CustomerAcquisitionBannerComponent(
    modifier: Modifier = Modifier,
    banner: CustomerAcquisitionBanner,
    isTablet: Boolean,
    onJoinMangoLikesYouClick: (String) -> Unit,
    onDiscoverMangoLikesYouClick: (isTab: Boolean, url: String) -> Unit,
    onSubscribeClick: (emailText: String) -> Unit,
) {
    // NoLoyaltyBanner gets only the subscribe callback, while LoyaltyBanner also gets the join and
    // discover callbacks. Any other subtype renders nothing.
    when (banner) {
        is NoLoyaltyBanner -> NoLoyaltyBannerComponent(
            modifier = modifier,
            banner = banner,
            isTablet = isTablet,
            onSubscribeClick = onSubscribeClick,
        )

        is LoyaltyBanner -> {
            LoyaltyBannerComponent(
                modifier = modifier,
                banner = banner,
                isTablet = isTablet,
                onJoinMangoLikesYouClick = onJoinMangoLikesYouClick,
                onDiscoverMangoLikesYouClick = onDiscoverMangoLikesYouClick,
                onSubscribeClick = onSubscribeClick,
            )
        }

        else -> Unit
    }
}
