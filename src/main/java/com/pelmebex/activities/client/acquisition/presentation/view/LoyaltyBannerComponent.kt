/*
 * Draws a loyalty banner whose subtitle and buttons depend on three flags: whether the user is
 * logged in, whether they are contactable, and whether a first discount applies. The public
 * overload unpacks a LoyaltyBanner into those flags and binds the banner's id into each callback.
 * The private overload paints a coloured box with two faded decorative images around Content.
 * Content chooses the text and which buttons appear. The previews render five flag combinations
 * and log clicks through Timber.
 */
package com.pelmebex.activities.client.acquisition.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.client.acquisition.domain.LoyaltyBanner
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.text.TextSpec
import timber.log.Timber

/**
 * Entry point for callers holding a domain LoyaltyBanner; each callback it receives is later
 * invoked with banner.id, so the inner layout never needs to know the id.
 */
@Composable
internal fun LoyaltyBannerComponent(
    modifier: Modifier = Modifier,
    banner: LoyaltyBanner,
    isTablet: Boolean,
    onJoinMangoLikesYouClick: (String) -> Unit,
    onDiscoverMangoLikesYouClick: (userLoggedIn: Boolean, bannerId: String) -> Unit,
    onSubscribeClick: (String) -> Unit,
) {
    // Each adapter lambda is remembered with the caller's callback and the banner as keys, so a
    // new lambda is built only when either changes, and recomposition otherwise passes stable
    // instances down.
    LoyaltyBannerComponent(
        modifier = modifier,
        isTablet = isTablet,
        firstDiscount = banner.firstDiscount,
        userLoggedIn = banner.userLoggedIn,
        contactableUser = banner.contactableUser,
        onJoinMangoLikesYouClick = remember(onJoinMangoLikesYouClick, banner) {
            {
                onJoinMangoLikesYouClick(banner.id)
            }
        },
        onDiscoverMangoLikesYouClick = remember(onDiscoverMangoLikesYouClick, banner) {
            {
                // Here `it` is the userLoggedIn value that Content passes when the discover button
                // is clicked; it is forwarded together with the id.
                onDiscoverMangoLikesYouClick(it, banner.id)
            }
        },
        onSubscribeClick = remember(onSubscribeClick, banner) {
            {
                onSubscribeClick(banner.id)
            }
        },
    )
}

/**
 * Layers the backdrop and content in a Box; the modifier from the caller is applied only to this
 * outer Box.
 */
@Composable
private fun LoyaltyBannerComponent(
    modifier: Modifier = Modifier,
    isTablet: Boolean,
    firstDiscount: Boolean,
    userLoggedIn: Boolean,
    contactableUser: Boolean,
    onJoinMangoLikesYouClick: () -> Unit,
    onDiscoverMangoLikesYouClick: (userLoggedIn: Boolean) -> Unit,
    onSubscribeClick: () -> Unit,
) {
    // Box draws later children above earlier ones, so the bottom image is painted over Content
    // wherever the two overlap, while the top image sits beneath it.
    Box(modifier.background(ColorSpec.Background4)) {
        // Decorative top artwork, pinned to the top edge, cropped to the full width and drawn at
        // 40% opacity; with a null contentDescription, accessibility services skip it.
        Image(
            painter = painterResource(R.drawable.ic_mly_top_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            contentScale = ContentScale.Crop,
            alpha = 0.4f,
        )
        Content(
            isTablet = isTablet,
            firstDiscount = firstDiscount,
            userLoggedIn = userLoggedIn,
            contactableUser = contactableUser,
            onJoinMangoLikesYouClick = onJoinMangoLikesYouClick,
            onDiscoverMangoLikesYouClick = onDiscoverMangoLikesYouClick,
            onSubscribeClick = onSubscribeClick,
        )
        Image(
            painter = painterResource(R.drawable.ic_mly_bottom_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            contentScale = ContentScale.Crop,
            alpha = 0.4f,
        )
    }
}

/**
 * Declared on BoxScope so the Column can call align(Alignment.Center) inside the parent Box.
 */
@Composable
private fun BoxScope.Content(
    isTablet: Boolean,
    firstDiscount: Boolean,
    userLoggedIn: Boolean,
    contactableUser: Boolean,
    onJoinMangoLikesYouClick: () -> Unit,
    onDiscoverMangoLikesYouClick: (userLoggedIn: Boolean) -> Unit,
    onSubscribeClick: () -> Unit,
) {
    // Branches are checked in order. A logged-in, contactable user gets the member body copy
    // whatever firstDiscount is, and contactableUser is ignored when logged out. Example:
    // loggedIn=false, firstDiscount=true gives tile_loyalty_promo_noMember_bodycopy. Only a
    // logged-out user without a first discount reaches else.
    val subtitle = when {
        userLoggedIn && contactableUser -> stringResource(R.string.tile_loyalty_noPromo_member_bodycopy)
        userLoggedIn && !contactableUser && firstDiscount -> stringResource(R.string.tile_loyalty_promo_member_subscribe_bodycopy)
        userLoggedIn && !contactableUser && !firstDiscount -> stringResource(R.string.tile_loyalty_noPromo_member_subscribe_bodycopy)
        !userLoggedIn && firstDiscount -> stringResource(R.string.tile_loyalty_promo_noMember_bodycopy)
        else -> stringResource(R.string.tile_loyalty_noPromo_noMember_bodycopy)
    }
    // Tablets get a fixed 350dp column centred in the box; other devices fill the width minus 36dp
    // on each side.
    Column(
        modifier = (if (isTablet) Modifier.width(350.dp) else Modifier.fillMaxWidth().padding(horizontal = 36.dp))
            .align(Alignment.Center),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Tablet spacing is larger throughout: 60dp above the logo instead of 40dp, and later 16dp
        // instead of 2dp under it.
        Spacer(Modifier.height(if (isTablet) 60.dp else 40.dp))
        Image(
            painter = painterResource(R.drawable.logo_mly),
            contentDescription = null,
            modifier = Modifier.testTag("logo")
        )
        Spacer(Modifier.height(if (isTablet) 16.dp else 2.dp))
        Text(
            text = subtitle,
            modifier = Modifier.testTag("subtitle"),
            textSpec = TextSpec.Body.M.Light,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(40.dp))
        // Primary button choice: logged in and contactable shows none, logged in but not
        // contactable shows subscribe, and logged out shows join. The discover button below is
        // shown in every case.
        if (userLoggedIn) {
            if (contactableUser) {
                // No button
            } else {
                PrimaryButton(
                    text = stringResource(R.string.tile_subscribe_button),
                    onClick = onSubscribeClick,
                    modifier = Modifier
                        .fillMaxWidth().padding(horizontal = 16.dp)
                        .testTag("subscriptionButton")
                )
                // This 2dp gap is added only together with a primary button, so the contactable
                // member case has no extra space here.
                Spacer(Modifier.height(2.dp))
            }
        } else {
            PrimaryButton(
                text = stringResource(R.string.tile_loyalty_join_button),
                onClick = onJoinMangoLikesYouClick,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("joinButton")
            )
            Spacer(Modifier.height(2.dp))
        }
        // A Spacer has no size of its own, so the top padding alone gives it an 8dp height.
        Spacer(Modifier.padding(top = 8.dp))
        // The click lambda captures the current userLoggedIn and is rebuilt when that flag or the
        // callback changes, so a stale login state is not reported.
        Button(
            text = stringResource(R.string.tile_loyalty_discover_button),
            onClick = remember(onDiscoverMangoLikesYouClick, userLoggedIn) {
                { onDiscoverMangoLikesYouClick(userLoggedIn) }
            },
            modifier = Modifier.testTag("discoverButton").fillMaxWidth().padding(horizontal = 16.dp),
            textDecoration = TextDecoration.Underline,
            typography = TextSpec.Body.M.Regular,
        )
        // Closing gap at the bottom of the column, 14dp on tablets and 10dp otherwise.
        Spacer(Modifier.height(if (isTablet) 14.dp else 10.dp))
    }
}

/**
 * Every preview renders on a reference tablet in landscape and on a 320x480dp portrait spec, but
 * always passes isTablet = true, so the small device also shows the 350dp tablet layout. This one
 * is logged out with a first discount, giving the join button and the promo non-member subtitle.
 */
@Preview(group = "content", device = "id:reference_tablet_landscape", showSystemUi = true)
@Preview("en,spec:width=320dp,height=480dp", group = "content", device = "spec:width=320dp,height=480dp,orientation=portrait,dpi=153", showSystemUi = true)
@Composable
private fun LoyaltyBannerPreview1() {
    LoyaltyBannerComponent(
        modifier = Modifier.padding(16.dp),
        isTablet = true,
        firstDiscount = true,
        userLoggedIn = false,
        contactableUser = false,
        onJoinMangoLikesYouClick = { Timber.d("onJoinMangoLikesYouClick") },
        onDiscoverMangoLikesYouClick = { Timber.d("onDiscoverMangoLikesYouClick loggedIn=$it") },
        onSubscribeClick = { Timber.d("onSubscribeClick") }
    )
}

/**
 * Logged out without a first discount, so the subtitle falls through to the else branch, with the
 * join button.
 */
@Preview(group = "content", device = "id:reference_tablet_landscape", showSystemUi = true)
@Preview("en,spec:width=320dp,height=480dp", group = "content", device = "spec:width=320dp,height=480dp,orientation=portrait,dpi=153", showSystemUi = true)
@Composable
private fun LoyaltyBannerPreview2() {
    LoyaltyBannerComponent(
        modifier = Modifier.padding(16.dp),
        isTablet = true,
        firstDiscount = false,
        userLoggedIn = false,
        contactableUser = false,
        onJoinMangoLikesYouClick = { Timber.d("onJoinMangoLikesYouClick") },
        onDiscoverMangoLikesYouClick = { Timber.d("onDiscoverMangoLikesYouClick loggedIn=$it") },
        onSubscribeClick = { Timber.d("onSubscribeClick") }
    )
}

/**
 * Logged in and contactable, so no primary button appears, and firstDiscount has no effect on the
 * subtitle.
 */
@Preview(group = "content", device = "id:reference_tablet_landscape", showSystemUi = true)
@Preview("en,spec:width=320dp,height=480dp", group = "content", device = "spec:width=320dp,height=480dp,orientation=portrait,dpi=153", showSystemUi = true)
@Composable
private fun LoyaltyBannerPreview3() {
    LoyaltyBannerComponent(
        modifier = Modifier.padding(16.dp),
        isTablet = true,
        firstDiscount = true,
        userLoggedIn = true,
        contactableUser = true,
        onJoinMangoLikesYouClick = { Timber.d("onJoinMangoLikesYouClick") },
        onDiscoverMangoLikesYouClick = { Timber.d("onDiscoverMangoLikesYouClick loggedIn=$it") },
        onSubscribeClick = { Timber.d("onSubscribeClick") }
    )
}

/**
 * Logged in, not contactable, with a first discount, giving the subscribe button and
 * tile_loyalty_promo_member_subscribe_bodycopy.
 */
@Preview(group = "content", device = "id:reference_tablet_landscape", showSystemUi = true)
@Preview("en,spec:width=320dp,height=480dp", group = "content", device = "spec:width=320dp,height=480dp,orientation=portrait,dpi=153", showSystemUi = true)
@Composable
private fun LoyaltyBannerPreview4() {
    LoyaltyBannerComponent(
        modifier = Modifier.padding(16.dp),
        isTablet = true,
        firstDiscount = true,
        userLoggedIn = true,
        contactableUser = false,
        onJoinMangoLikesYouClick = { Timber.d("onJoinMangoLikesYouClick") },
        onDiscoverMangoLikesYouClick = { Timber.d("onDiscoverMangoLikesYouClick loggedIn=$it") },
        onSubscribeClick = { Timber.d("onSubscribeClick") }
    )
}

/**
 * Same as the previous preview but without a first discount, selecting
 * tile_loyalty_noPromo_member_subscribe_bodycopy.
 */
@Preview(group = "content", device = "id:reference_tablet_landscape", showSystemUi = true)
@Preview("en,spec:width=320dp,height=480dp", group = "content", device = "spec:width=320dp,height=480dp,orientation=portrait,dpi=153", showSystemUi = true)
@Composable
private fun LoyaltyBannerPreview5() {
    LoyaltyBannerComponent(
        modifier = Modifier.padding(16.dp),
        isTablet = true,
        firstDiscount = false,
        userLoggedIn = true,
        contactableUser = false,
        onJoinMangoLikesYouClick = { Timber.d("onJoinMangoLikesYouClick") },
        onDiscoverMangoLikesYouClick = { Timber.d("onDiscoverMangoLikesYouClick loggedIn=$it") },
        onSubscribeClick = { Timber.d("onSubscribeClick") }
    )
}
