/*
 * Renders a clickable order-status banner from an OrderBannerState. The public OrderBanner builds
 * localized title and subtitle strings from key templates and maps the state's color and icon
 * enums to theme colors and drawables. It then hands these plain values to a private layout
 * overload: a bordered row with a leading tinted icon, a weighted text column and a trailing
 * arrow. Multi-order states drop the title and show a greeting subtitle. Other states drop their
 * raw title or subtitle into the "{0}" slot of a template.
 */
package com.pelmebex.activities.search.menu.presentation.components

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
import com.pelmebex.activities.search.menu.presentation.manager.OrderBannerColor
import com.pelmebex.activities.search.menu.presentation.manager.OrderBannerIcon
import com.pelmebex.activities.search.menu.presentation.manager.OrderBannerState
import com.pelmebex.ui.foundation.DeprecatedIcon
import com.pelmebex.ui.foundation.DeprecatedText
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.stringResource

/**
 * Lookup-key templates whose "{0}" is replaced with a raw state value. For example, title
 * "shipped" yields "myPurchases.online.status_shipped.label".
 */
const val PURCHASE_STATUS_KEY_MAP = "myPurchases.online.status_{0}.label"
const val PURCHASE_BANNER_STATUS_SUBTITLE_KEY_MAP =
    "myPurchases.online.bannerHome.status_{0}.subtitle"
const val PURCHASE_ALERT_TITLE_KEY_MAP = "myPurchases.online.alert_{0}.title"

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
        titleColor = state.titleColor.toColorSpec(),
        subtitle = resolveSubtitle(state),
        subtitleColor = state.subtitleColor.toColorSpec(),
        icon = state.icon.toResource(),
        iconColor = state.iconColor.toColorSpec(),
        onClick = onClick
    )
    // Keyed on Unit, so the effect runs once per entry into composition. Recomposing with a new
    // state does not report another impression.
    LaunchedEffect(Unit) {
        onImpression()
    }
}

@Composable
private fun OrderBanner(
    modifier: Modifier = Modifier,
    title: String?,
    titleColor: ColorSpec<ContentRole>,
    subtitle: String,
    subtitleColor: ColorSpec<ContentRole>,
    icon: Int,
    iconColor: ColorSpec<ContentRole>,
    onClick: () -> Unit
) {
    // The click label falls back to the subtitle because a multi-order banner has a null title.
    Row(
        modifier = modifier
            .clickable(onClickLabel = title ?: subtitle, onClick = onClick)
            .background(ColorSpec.Background1)
            // Border drawn on the top and bottom edges only
            .border(
                width = 0.5.dp,
                color = ColorSpec.Border3,
                top = true,
                bottom = true
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DeprecatedIcon(
            resource = icon,
            tint = iconColor
        )
        Spacer(Modifier.width(8.dp))
        // Weight 1f gives the text column all remaining width, pinning the arrow icon to the right
        // edge however long the text is.
        InfoItem(
            modifier = Modifier.weight(1f),
            title = title,
            titleColor = titleColor,
            subtitle = subtitle,
            subtitleColor = subtitleColor
        )
        Spacer(Modifier.width(6.dp))
        Icon(
            resource = R.drawable.ic_next
        )
    }
}

@Composable
private fun InfoItem(
    modifier: Modifier = Modifier,
    title: String?,
    titleColor: ColorSpec<ContentRole>,
    subtitle: String,
    subtitleColor: ColorSpec<ContentRole>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title (multi-order) or an empty title skips the uppercase line, leaving the
        // subtitle alone.
        if (!title.isNullOrEmpty()) {
            DeprecatedText(
                text = title,
                color = titleColor,
                textStyle = TextSpec.Uppercase.M
            )
        }
        DeprecatedText(
            text = subtitle,
            color = subtitleColor,
            textStyle = TextSpec.Body.M.Light
        )
    }
}

/**
 * Multi-order banners return null here, which the layout treats as "no title".
 */
@Composable
private fun resolveTitle(state: OrderBannerState) = if (state.isMultiOrder) {
    null
} else {
    stringResource(PURCHASE_STATUS_KEY_MAP.replace("{0}", state.title))
}

@Composable
private fun resolveSubtitle(state: OrderBannerState) = when {
    state.isMultiOrder -> {
        // A null or blank user name selects the variant without a name placeholder, so no empty
        // name is formatted in.
        if (!state.userName.isNullOrBlank()) {
            stringResource(id = R.string.myPurchases_banner_generalStatus_body, state.userName)
        } else {
            stringResource(id = R.string.myPurchases_banner_generalStatus_noName_body)
        }
    }

    // Alerts reuse the subtitle value but look it up under the alert-title template instead of the
    // banner subtitle one.
    state.alert -> {
        stringResource(
            key = PURCHASE_ALERT_TITLE_KEY_MAP.replace("{0}", state.subtitle)
        )
    }

    else -> {
        stringResource(
            PURCHASE_BANNER_STATUS_SUBTITLE_KEY_MAP.replace(
                oldValue = "{0}",
                newValue = state.subtitle
            )
        )
    }
}

/**
 * An exhaustive when over the enum means a new OrderBannerColor constant will not compile until it
 * is mapped here.
 */
private fun OrderBannerColor.toColorSpec(): ColorSpec<ContentRole> = when (this) {
    OrderBannerColor.GRAY -> ColorSpec.Content1
    OrderBannerColor.ORANGE -> ColorSpec.Warning
    OrderBannerColor.GREEN -> ColorSpec.Success
}

private fun OrderBannerIcon.toResource() = when (this) {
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
