/*
 * Renders the scrollable list of the more-options screen, picking which rows to show from
 * ContentState flags and passing each tap to a callback supplied by the caller. Body lays out the
 * rows from top to bottom, and every option row goes through OptionItem, which runs the row's
 * action and then reports its ItemId to analytics. Navigation targets come from
 * TargetDestinationHelper inside the click lambdas, so they are built only when a row is tapped. A
 * divider splits the account-related rows from the general ones, and a version label ends the
 * list.
 */
package com.pelmebex.activities.client.moreoptions.presentation.view.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.navigation.AccountDestinationsFactory
import com.pelmebex.activities.client.help.HelpDestinationFactory
import com.pelmebex.activities.client.loyalty.navigation.destinationsToLoyalty
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.ContentState
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.ItemId
import com.pelmebex.activities.client.mypurchases.navigation.destinationsToMyPurchases
import com.pelmebex.activities.client.privacypolicy.presentation.destinationsToPrivacyPolicy
import com.pelmebex.activities.inboxnotifications.presentation.navigation.destinationsToInboxDetail
import com.pelmebex.activities.inspiration.shops.destinationsToStores
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.ui.foundation.DeprecatedBadge
import com.pelmebex.ui.foundation.DeprecatedDivider
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.gray40
import com.pelmebex.ui.theme.color.gray60
import com.pelmebex.ui.theme.color.red70
import com.pelmebex.ui.theme.color.white
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Holds no state of its own; every effect goes out through the callbacks. The account row calls
 * openLogin with false and the loyalty row with true.
 */
@Composable
fun Body(
    state: ContentState,
    targetDestinationHelper: TargetDestinationHelper,
    modifier: Modifier = Modifier,
    openDestination: (TargetDestination) -> Unit,
    openLogin: (openLoyalty: Boolean) -> Unit,
    sendOptionClickAnalytics: (ItemId) -> Unit,
    showSelectCountry: () -> Unit,
) {
    // The scroll state is remembered so the position survives recomposition, and scrolling lets
    // the list grow past the screen height.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Exactly one of the account or login rows is shown, always first. Only the login row
        // carries state.loginBadge.
        when {
            state.isLogged ->
                OptionItem(
                    id = ItemId.MY_ACCOUNT,
                    iconId = R.drawable.ic_account_filled,
                    nameId = R.string.navbars_NavBarMiCuenta,
                    sendOptionClickAnalytics = sendOptionClickAnalytics,
                    onClick = {
                        openDestination(
                            with(AccountDestinationsFactory) { targetDestinationHelper.myAccountDestination() }
                        )
                    }
                )

            else ->
                OptionItem(
                    id = ItemId.LOGIN,
                    iconId = R.drawable.ic_account_filled,
                    nameId = R.string.bottomBar_more_register_link,
                    badge = state.loginBadge,
                    sendOptionClickAnalytics = sendOptionClickAnalytics,
                    onClick = { openLogin(false) }
                )
        }

        // The loyalty row depends only on isLoyalty, so logged-out users see it too, and the tap
        // decides where to go.
        if (state.isLoyalty) {
            OptionItem(
                id = ItemId.MANGO_LIKES_YOU,
                iconId = R.drawable.ic_mango_gray,
                nameId = R.string.loyalty_moreNameLoyalty,
                sendOptionClickAnalytics = sendOptionClickAnalytics,
                onClick = {
                    when (state.isLogged) {
                        // Reads isLogged from the state of the latest composition at tap time:
                        // logged-in users open the loyalty space, and others go to login with the
                        // loyalty flag set.
                        true -> openDestination(destinationsToLoyalty { loyaltySpaceDestination() })
                        else -> openLogin(true)
                    }
                }
            )
        }

        // A count of 0 becomes null, so no badge is drawn. A count of 3 shows the badge text "3".
        OptionItem(
            id = ItemId.NOTIFICATIONS,
            iconId = R.drawable.ic_inbox_notifications,
            nameId = R.string.notifications_NotificationsTitle,
            badge = state.unReadInboxItemsCount.takeIf { it != 0 }?.toString(),
            sendOptionClickAnalytics = sendOptionClickAnalytics,
            onClick = { openDestination(destinationsToInboxDetail { inboxDestination() }) }
        )

        // Needs both flags; if the user is offline or logged out, the row is left out entirely
        // rather than shown disabled.
        if (state.isLogged && state.isOnline) {
            OptionItem(
                id = ItemId.MY_PURCHASES,
                iconId = R.drawable.ic_product_filled,
                nameId = R.string.miscompras_myordersMyOrdersTitle,
                sendOptionClickAnalytics = sendOptionClickAnalytics,
                onClick = {
                    openDestination(
                        destinationsToMyPurchases {
                            targetDestinationHelper.createMyPurchasesDestination()
                        }
                    )
                }
            )
        }

        // Splits the account rows above from the general rows below.
        SeparatorItem()

        OptionItem(
            id = ItemId.SHOP_LOCATOR,
            iconId = R.drawable.ic_store_filled,
            nameId = R.string.navbars_NavBarTiendas,
            sendOptionClickAnalytics = sendOptionClickAnalytics,
            onClick = {
                openDestination(
                    destinationsToStores {
                        targetDestinationHelper.storesDestination()
                    }
                )
            }
        )

        // Unlike the other rows this does not build a destination; it hands control to
        // showSelectCountry, so the caller chooses how country selection is presented.
        OptionItem(
            id = ItemId.CHOOSE_COUNTRY,
            iconId = R.drawable.ic_nationality_filled,
            nameId = R.string.home_countries,
            sendOptionClickAnalytics = sendOptionClickAnalytics,
            onClick = { showSelectCountry() }
        )

        OptionItem(
            id = ItemId.HELP,
            iconId = R.drawable.ic_help_filled,
            nameId = R.string.home_help,
            sendOptionClickAnalytics = sendOptionClickAnalytics,
            onClick = { openDestination(with(HelpDestinationFactory) { targetDestinationHelper.helpDestination() }) }
        )

        OptionItem(
            id = ItemId.PRIVACY_POLICY,
            iconId = R.drawable.ic_info_filled,
            nameId = R.string.myAccount_privacyPolicy_title,
            sendOptionClickAnalytics = sendOptionClickAnalytics,
            onClick = {
                openDestination(
                    destinationsToPrivacyPolicy {
                        // The privacy policy opens through a web-view destination built by the
                        // helper.
                        targetDestinationHelper.createPrivacyPolicyWebViewDestination()
                    }
                )
            }
        )

        // Placed last, after every option row.
        VersionItem()
    }
}

/**
 * Runs the row's own action before sending analytics, so the analytics call only happens if
 * onClick returns normally. Test tags come from id.tag, giving "moreTab:options:<tag>" for the row
 * and the same with ":icon" for its image. The text's weight(1f) takes the width left over, which
 * pushes any badge to the end of the row.
 */
@Composable
private fun OptionItem(
    id: ItemId,
    @DrawableRes iconId: Int,
    @StringRes nameId: Int,
    sendOptionClickAnalytics: (ItemId) -> Unit,
    badge: String? = null,
    onClick: () -> Unit
) = Button(
    onClick = {
        onClick()
        sendOptionClickAnalytics(id)
    },
    modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, end = 20.dp)
        .defaultMinSize(minHeight = 48.dp)
        .testTag("moreTab:options:${id.tag}"),
    contentPadding = PaddingValues(0.dp),
    content = {
        Image(
            painter = painterResource(iconId),
            modifier = Modifier
                .size(24.dp)
                .testTag("moreTab:options:${id.tag}:icon")
        )

        Text(
            text = stringResource(nameId),
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .weight(1f),
            spec = TextSpec.Body.M.Light
        )

        if (badge != null) {
            // The badge is capped at 24dp in both directions, so longer text such as a multi-digit
            // count has to fit in that box.
            DeprecatedBadge(
                text = badge,
                modifier = Modifier
                    .heightIn(max = 24.dp)
                    .widthIn(max = 24.dp),
                typography = TextSpec.Title.S,
                backgroundColor = ColorSpec.Custom(red70),
                contentColor = ColorSpec.Custom(white)
            )
        }
    }
)

@Composable
private fun SeparatorItem() {
    // A 0.5dp gray line with no start indent, so it runs the full width of the column.
    DeprecatedDivider(
        color = ColorSpec.Custom(gray40),
        thickness = 0.5.dp,
        startIndent = 0.dp
    )
}

@Composable
private fun VersionItem() {
    // The 72dp start padding lines this label up with the option names: 16dp row padding plus the
    // 24dp icon plus the text's 32dp padding is 72dp.
    Text(
        text = "Version 24.06.00",
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 72.dp, top = 8.dp, end = 24.dp, bottom = 8.dp)
            .testTag("moreTab:options:version"),
        color = ColorToken.Custom(gray60),
        spec = TextSpec.Body.S.Light
    )
}
