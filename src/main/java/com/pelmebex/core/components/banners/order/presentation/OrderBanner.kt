/*
 * Renders a clickable order-status banner from an OrderBannerState. The public OrderBanner
 * resolves localized title and subtitle strings, maps the enum colors to theme tokens and maps the
 * icon enum to a drawable. It then hands these plain values to a private layout: a leading status
 * icon, a title/subtitle column that takes the remaining width, and a trailing arrow. Keys are
 * built by putting state values into the "{0}" placeholder of the templates below. An impression
 * callback fires when the banner enters composition.
 */
package com.pelmebex.core.components.banners.order.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.core.components.banners.order.manager.OrderBannerColor
import com.pelmebex.core.components.banners.order.manager.OrderBannerIcon
import com.pelmebex.core.components.banners.order.manager.OrderBannerState
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.semantic
import com.pelmebex.ui.theme.color.green70
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.color.tokens.SemanticRole
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.stringResource

/**
 * Key templates whose "{0}" is replaced with state.title or state.subtitle; for example, a title
 * of "3" gives "myPurchases.online.status_3.label", which is then looked up through the String
 * overload of stringResource.
 */
const val PURCHASE_STATUS_KEY_MAP = "myPurchases.online.status_{0}.label"
const val PURCHASE_ALERT_TITLE_KEY_MAP = "myPurchases.online.alert_{0}.title"
const val PURCHASE_BANNER_STATUS_SUBTITLE_KEY_MAP =
    "myPurchases.online.bannerHome.status_{0}.subtitle"

@Composable
fun OrderBanner(
    modifier: Modifier = Modifier,
    state: OrderBannerState,
    onImpression: () -> Unit,
    onClick: () -> Unit
) {
    OrderBanner(
        modifier = modifier,
        title = resolveTitle(state),
        titleColor = state.titleColor.toColorToken(),
        subtitle = resolveSubtitle(state),
        subtitleColor = state.subtitleColor.toColorToken(),
        icon = state.icon.toResource(),
        iconColor = state.iconColor.toColorToken(),
        onClick = onClick
    )

    // Keyed on Unit, so onImpression runs once per entry into composition; recompositions and new
    // state values for the same banner do not report it again.
    LaunchedEffect(Unit) {
        onImpression()
    }
}

@Composable
private fun OrderBanner(
    modifier: Modifier = Modifier,
    title: String?,
    titleColor: ColorToken<out ContentRole>,
    subtitle: String,
    subtitleColor: ColorToken<out ContentRole>,
    icon: Int,
    iconColor: ColorToken<out ContentRole>,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .clickable(
                onClickLabel = title ?: subtitle,
                onClick = onClick
            )
            .background(background.default)
            .border(
                0.5.dp,
                border.subtle,
                top = true,
                bottom = true
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(icon, token = iconColor)
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) lets the text column fill the space between the icons, which keeps the arrow
        // at the end edge.
        InfoItem(
            modifier = Modifier.weight(1f),
            title = title,
            titleColor = titleColor,
            subtitle = subtitle,
            subtitleColor = subtitleColor
        )
        Spacer(modifier = Modifier.width(6.dp))
        // No token is passed here, so the arrow uses Icon's default color.
        Icon(R.drawable.ic_next)
    }
}

@Composable
private fun InfoItem(
    modifier: Modifier = Modifier,
    title: String?,
    titleColor: ColorToken<out ContentRole>,
    subtitle: String,
    subtitleColor: ColorToken<out ContentRole>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Skips both a null title (multi-order) and an empty title; the subtitle is always shown.
        if (!title.isNullOrEmpty()) {
            Text(title, color = titleColor, spec = TextSpec.Uppercase.M)
        }
        Text(subtitle, color = subtitleColor, spec = TextSpec.Body.M)
    }
}

@Composable
private fun resolveTitle(state: OrderBannerState): String? {
    // Multi-order banners have no title; otherwise state.title selects the status label key.
    return if (state.isMultiOrder) null
    else stringResource(PURCHASE_STATUS_KEY_MAP.replace("{0}", state.title))
}

@Composable
private fun resolveSubtitle(state: OrderBannerState): String {
    // The order of checks decides the text: multi-order comes before alert, and alert before
    // hasChanged. For example, alert true with subtitle "x" looks up
    // "myPurchases.online.alert_x.title". hasChanged reuses the nameless general-status text.
    return if (state.isMultiOrder) {
        if (!state.userName.isNullOrBlank()) {
            // A non-blank userName is passed as the format argument of the personalized text.
            stringResource(R.string.myPurchases_banner_generalStatus_body, state.userName)
        } else {
            stringResource(R.string.myPurchases_banner_generalStatus_noName_body)
        }
    } else if (state.alert) {
        stringResource(PURCHASE_ALERT_TITLE_KEY_MAP.replace("{0}", state.subtitle))
    } else if (state.hasChanged) {
        stringResource(R.string.myPurchases_banner_generalStatus_noName_body)
    } else {
        stringResource(
            PURCHASE_BANNER_STATUS_SUBTITLE_KEY_MAP.replace("{0}", state.subtitle)
        )
    }
}

@Composable
private fun OrderBannerColor.toColorToken(): ColorToken<out ContentRole> {
    return when (this) {
        OrderBannerColor.GRAY -> content.default
        OrderBannerColor.ORANGE -> semantic.warning
        // GREEN has no theme role, so green70 is wrapped in a custom token.
        OrderBannerColor.GREEN -> ColorToken.Custom(green70)
    }
}

private fun OrderBannerIcon.toResource(): Int {
    return when (this) {
        OrderBannerIcon.BOX_OPEN -> R.drawable.ic_box_open_outline
        OrderBannerIcon.BOX_CLOSE -> R.drawable.ic_box_close_outline
        OrderBannerIcon.SHIPPING -> R.drawable.ic_envio_outline
        OrderBannerIcon.LOCATION -> R.drawable.ic_location_outline
        OrderBannerIcon.STORE -> R.drawable.ic_store_outline
        // MULTI_ORDER and PRODUCT map to the same drawable.
        OrderBannerIcon.MULTI_ORDER -> R.drawable.ic_product_outline
        OrderBannerIcon.DONE -> R.drawable.ic_done
        OrderBannerIcon.PRODUCT -> R.drawable.ic_product_outline
    }
}
