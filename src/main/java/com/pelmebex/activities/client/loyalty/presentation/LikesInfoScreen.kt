/*
 * Renders a scrollable info sheet about likes: an image, a centred title, body text and a primary
 * button stacked in a column. Every layout difference depends on isTablet. Tablets get a top-end
 * close button, a larger title and 40 dp top and bottom spacing. Phones get a drag-handle icon and
 * no close button, so onCloseClick is only reachable on tablets. The testTag strings on each
 * element let UI tests locate them.
 */
package com.pelmebex.activities.client.loyalty.presentation

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.theme.color.gray60
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.LocalScreenInfo

/**
 * isTablet defaults to the value from LocalScreenInfo, so callers and previews can force either
 * layout without changing the composition local.
 */
@Composable
internal fun LikesInfoScreen(
    onOkClick: () -> Unit,
    onCloseClick: () -> Unit,
    isTablet: Boolean = LocalScreenInfo.current.isTablet,
) {
    // The Box lets the close button sit at its top-end corner independently of the Column.
    // Scrolling keeps the button reachable on short screens, and any change in content size
    // animates over 300 ms.
    Box(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .animateContentSize(animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing)),
        contentAlignment = Alignment.TopStart,
    ) {
        // This is the only place onCloseClick is wired, so on phones the screen itself offers no
        // close control.
        if (isTablet) {
            IconButton(
                icon = R.drawable.ic_close_m,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 12.dp, end = 24.dp)
                    .testTag("closeIcon"),
                onClick = onCloseClick,
            )
        }
        // Horizontal padding is 24 dp on tablets and 16 dp on phones; the fillMaxWidth children
        // stretch to the padded width.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(horizontal = if (isTablet) 24.dp else 16.dp),
        ) {
            // Top spacing before the image is 40 dp on tablets, and on phones 8 dp plus the handle
            // icon plus 38 dp.
            if (isTablet) {
                Spacer(modifier = Modifier.height(40.dp))
            } else {
                Spacer(modifier = Modifier.height(8.dp))
                // fillMaxWidth followed by wrapContentWidth centres the handle icon across the
                // full row width.
                Icon(
                    id = R.drawable.ic_sheet_control,
                    token = ColorToken.Custom<ContentRole>(gray60),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.CenterHorizontally),
                )
                Spacer(modifier = Modifier.height(38.dp))
            }
            // The width is fixed at 160 dp, and FillWidth scales the image to that width, with its
            // height following the aspect ratio.
            Image(
                painter = painterResource(R.drawable.likes),
                modifier = Modifier
                    .width(160.dp)
                    .testTag("image"),
                scale = ContentScale.FillWidth,
            )
            // The image-to-title gap is 16 dp on tablets and 24 dp on phones; the title-to-body
            // gap is 4 dp and 12 dp respectively.
            Spacer(modifier = Modifier.height(if (isTablet) 16.dp else 24.dp))
            Text(
                text = stringResource(R.string.commsBanner_likesNumber_bottomSheet_title),
                style = if (isTablet) TextSpec.Title.XXL else TextSpec.Title.XL,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("titleText"),
            )
            Spacer(modifier = Modifier.height(if (isTablet) 4.dp else 12.dp))
            Text(
                text = stringResource(R.string.commsBanner_likesNumber_bottomSheet_bodycopy),
                style = TextSpec.Body.M,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("messageText"),
            )
            Spacer(modifier = Modifier.height(32.dp))
            // onOkClick is the only callback this screen invokes on phones.
            PrimaryButton(
                text = stringResource(R.string.commsBanner_likesNumber_bottomSheet_button),
                onClick = onOkClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("okButton"),
            )
            // The bottom spacer is 40 dp on tablets, matching the 40 dp top spacer; phones get 16
            // dp.
            Spacer(modifier = Modifier.height(if (isTablet) 40.dp else 16.dp))
        }
    }
}
