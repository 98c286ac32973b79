/*
 * Renders a banner with a title and a subscribe button in Compose. The public overload reads the
 * flag from a NoLoyaltyBanner, binds the banner's id into the click callback, and delegates to a
 * private overload that draws the layout. The title text depends on firstDiscount, and the column
 * width depends on isTablet. Both previews call the private overload directly with fixed values.
 */
package com.pelmebex.activities.client.acquisition.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.client.acquisition.domain.NoLoyaltyBanner
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.text.TextSpec

import timber.log.Timber

@Composable
fun NoLoyaltyBannerComponent(
    modifier: Modifier = Modifier,
    banner: NoLoyaltyBanner,
    isTablet: Boolean,
    onSubscribeClick: (String) -> Unit
) {
    // The lambda captures banner.id, so the private overload needs no domain type and each tap
    // reports that id to onSubscribeClick.
    NoLoyaltyBannerComponent(
        modifier = modifier,
        isTablet = isTablet,
        firstDiscount = banner.firstDiscount,
        onSubscribeClick = { onSubscribeClick(banner.id) },
    )
}

@Composable
private fun NoLoyaltyBannerComponent(
    modifier: Modifier,
    isTablet: Boolean,
    firstDiscount: Boolean,
    onSubscribeClick: () -> Unit
) {
    Box(
        modifier = modifier.background(ColorSpec.Background4),
        contentAlignment = Alignment.TopStart
    ) {
        // Because of parentheses, padding is chained only onto the fillMaxWidth branch. Tablets
        // get a fixed 350dp width with no horizontal padding, and phones get the full width inset
        // by 16dp per side. align(Center) then centres the column, overriding the Box's TopStart
        // alignment.
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = (if (isTablet) Modifier.width(350.dp) else Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp))
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(24.dp))
            // When firstDiscount is true the promo title resource is shown, otherwise the no-promo
            // one. The test tag lets UI tests find the title.
            Text(
                text = if (firstDiscount)
                    stringResource(R.string.tile_noLoyalty_promo_subscribe_title)
                else
                    stringResource(R.string.tile_noLoyalty_noPromo_subscribe_title),
                style = TextSpec.Title.XL,
                textAlign = TextAlign.Center,
                modifier = Modifier.testTag("title"),
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The button fills the column, so it is 350dp wide on tablets and the parent width
            // minus 32dp on phones.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("subscriptionButton"),
                text = stringResource(R.string.tile_subscribe_button),
                onClick = onSubscribeClick
            )
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Phone layout with the promo title; the click only logs.
 */
@Preview
@Composable
private fun NoLoyaltyBannerPreview1() {
    NoLoyaltyBannerComponent(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        isTablet = false,
        firstDiscount = true,
        onSubscribeClick = {
            Timber.d("onSubscribeClick")
        }
    )
}


/**
 * Tablet layout with the no-promo title.
 */
@Preview
@Composable
private fun NoLoyaltyBannerPreview2() {
    NoLoyaltyBannerComponent(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        isTablet = true,
        firstDiscount = false,
        onSubscribeClick = {
            Timber.d("onSubscribeClick")
        }
    )
}
