/*
 * Draws the header of the more-options screen, chosen by the kind of HeaderState it receives.
 * Header sends a LoggedLoyalty state to LoyaltyHeader and a Generic state to NoLoyaltyHeader, and
 * draws nothing for any other state. LoyaltyHeader builds its greeting with getLoyaltyHeaderString
 * from the user's name and like count. Below the greeting it shows a clickable card holding the
 * static LoyaltyCard content. When the card is clicked, the state is converted with
 * mapToLoyaltyClubData and handed to the caller's callback. NoLoyaltyHeader shows a cropped
 * background image under a grey overlay, with an optional greeting.
 */
package com.pelmebex.activities.client.moreoptions.presentation.view.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelmebex.activities.client.moreoptions.presentation.LoyaltyClubData
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.HeaderState
import com.pelmebex.resources.R
import com.pelmebex.ui.foundation.DeprecatedCard
import com.pelmebex.ui.foundation.DeprecatedDivider
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.TextStyle
import com.pelmebex.ui.modifiers.ignoreHorizontalParentPadding
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.gray30
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.mangoSansFontFamily
import com.pelmebex.ui.theme.text.TextSpec

/**
 * The loyalty card content; the caller's modifier sets its padding and width.
 */
@Composable
internal fun LoyaltyCard(modifier: Modifier = Modifier) {
    // Every string here comes from resources, so the card looks the same for every user; the only
    // thing the caller controls is the modifier, and the children sit 16dp apart.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.loyalty_moreIdMangoLikesYou),
            textSpec = TextSpec.Uppercase.M,
        )
        BasicText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.loyalty_moreBodyShowId),
            style = TextStyle(content.default, 14.sp, FontWeight.Light, fontFamily = mangoSansFontFamily),
        )
        // Aligning with Alignment.End puts the call-to-action text and its trailing next icon at
        // the column's end edge instead of its start.
        Row(
            modifier = Modifier
                .align(alignment = Alignment.End)
                .ignoreHorizontalParentPadding(padding = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier,
                text = stringResource(id = R.string.loyalty_loyalty_more_check_id_cta),
                textSpec = TextSpec.Title.M,
                textAlign = TextAlign.End,
            )
            Icon(id = com.pelmebex.ui.R.drawable.ic_next_s)
        }
    }
}

/**
 * Entry point for the header: the caller supplies the state and the click callback, and the
 * modifier is passed unchanged to whichever header variant is drawn.
 */
@Composable
fun Header(
    headerState: HeaderState,
    onLoyaltyCardClick: (LoyaltyClubData) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Any state other than LoggedLoyalty or Generic falls into the else branch, which emits
    // nothing, so the header takes up no space at all.
    when (headerState) {
        is HeaderState.LoggedLoyalty -> {
            LoyaltyHeader(
                loyalty = headerState,
                onLoyaltyCardClick = onLoyaltyCardClick,
                modifier = modifier,
            )
        }
        is HeaderState.Generic -> {
            NoLoyaltyHeader(
                generic = headerState,
                modifier = modifier,
            )
        }
        else -> Unit
    }
}

@Composable
private fun NoLoyaltyHeader(
    generic: HeaderState.Generic,
    modifier: Modifier = Modifier,
) {
    // The box has a fixed 246dp height; both the image and the overlay use fillMaxSize, so they
    // take exactly that height.
    Box(modifier = modifier
        .height(246.dp)
        .testTag("moreTab:header:noLoyalty")
    ) {
        Image(
            url = generic.headerBgUrl,
            modifier = Modifier.fillMaxSize(),
            scale = ContentScale.Crop
        )
        // This box is declared after the image, so it is drawn over it: a grey layer at 40% alpha
        // that dims the whole photo.
        Box(Modifier
            .fillMaxSize()
            .background(Color(0xFF8C8C8C).copy(alpha = 0.4f))
        )
        val userName = generic.userName
        // A null name hides the greeting entirely. An empty name uses the no-name string, which
        // takes no format argument. Any other name is passed into the greeting string as its
        // argument.
        if (userName != null) {
            val text = if (userName.isNotEmpty()) {
                stringResource(R.string.bottomBar_bottomBarMoreHello, userName)
            } else {
                stringResource(R.string.bottomBar_noName_bottomBarMoreHello)
            }
            // The greeting is pinned to the bottom-start corner, 72dp in from the start edge and
            // 37dp up from the bottom, and drawn in white at 24sp over the dimmed image.
            BasicText(
                text = text,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 72.dp, bottom = 37.dp)
                    .testTag("moreTab:header:noLoyalty:title"),
                style = TextStyle(
                    color = ColorToken.Custom(Color.White),
                    fontSize = 24.sp,
                    fontFamily = mangoSansFontFamily
                ),
            )
        }
    }
}

@Composable
private fun LoyaltyHeader(
    loyalty: HeaderState.LoggedLoyalty,
    onLoyaltyCardClick: (LoyaltyClubData) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val loyaltyHeaderString = getLoyaltyHeaderString(loyalty)
        BasicText(
            text = loyaltyHeaderString,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 24.dp
                )
                .testTag("moreTab:header:loyalty:title"),
            style = TextStyle(
                color = content.default,
                fontSize = 20.sp,
                fontFamily = mangoSansFontFamily
            )
        )
        // The lambda is remembered with the callback and the state as keys, so the card gets the
        // same instance across recompositions until either key changes. mapToLoyaltyClubData runs
        // only when the card is clicked, not while the header is composed.
        val onClick: () -> Unit = remember(onLoyaltyCardClick, loyalty) {
            { onLoyaltyCardClick(loyalty.mapToLoyaltyClubData()) }
        }
        DeprecatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .testTag("moreTab:header:loyalty"),
            shape = RoundedCornerShape(5.dp),
            backgroundColor = ColorSpec.Background1,
            contentColor = ColorSpec.Content1,
            elevation = 3.dp,
            onClick = onClick,
        ) {
            // The inner 16dp padding is applied before fillMaxWidth, so the card content is inset
            // on every side while the card itself spans the width left over after its own 16dp
            // horizontal padding.
            LoyaltyCard(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
            )
        }
        // The 0.5dp gray30 divider sits 32dp below the card and closes off the loyalty header.
        DeprecatedDivider(
            modifier = Modifier
                .ignoreHorizontalParentPadding(0.dp)
                .padding(top = 32.dp),
            color = ColorSpec.Custom(gray30),
            thickness = 0.5.dp,
            startIndent = 0.dp
        )
    }
}

@Composable
private fun getLoyaltyHeaderString(loyalty: HeaderState.LoggedLoyalty): String {
    // The count of 1 gets its own singular strings, which take only the name as an argument, since
    // the count is not formatted into them.
    val loyaltyHeaderString = if (loyalty.likes <= 0) {
        if (loyalty.userName.isEmpty()) {
            stringResource(R.string.loyaltySpace_header_noName_noLikes)
        } else {
            stringResource(R.string.loyaltySpace_header_noLikes, loyalty.userName)
        }
    } else if (loyalty.likes == 1) {
        if (loyalty.userName.isEmpty()) {
            stringResource(R.string.loyalty_noName_moreTitleHello1Like)
        } else {
            stringResource(R.string.loyalty_moreTitleHello1Like, loyalty.userName)
        }
    } else {
        if (loyalty.userName.isEmpty()) {
            stringResource(R.string.loyalty_noName_moreTitleHello, loyalty.likes)
        } else {
            stringResource(R.string.loyalty_moreTitleHello, loyalty.userName, loyalty.likes)
        }
    }
    return loyaltyHeaderString
}
