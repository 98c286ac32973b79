/*
 * Builds the screen shown after a notify-me request. It confirms that the user will be notified at
 * the given email, then offers a newsletter subscription with a subscribe button, a close button
 * and legal text. The composables keep no state of their own beyond layout: every user action goes
 * up through the callbacks. The isTablet flag changes only padding and spacing, and on phones it
 * also adds a gray ic_sheet_control icon at the top. The four sections are stacked in a fixed
 * order: feedback, subscription offer, close button, legal text.
 */
package com.pelmebex.activities.client.notifyme.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.client.privacypolicy.presentation.LegalText
import com.pelmebex.activities.client.privacypolicy.presentation.RgpdType
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.core.ui.components.Icon
import com.pelmebex.core.ui.components.Image
import com.pelmebex.core.ui.components.Text
import com.pelmebex.core.ui.components.button.PrimaryButton
import com.pelmebex.core.ui.components.button.PrimaryButtonState
import com.pelmebex.core.ui.components.button.SecondaryButton
import com.pelmebex.core.ui.modifiers.testId
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.TextSpec
import com.pelmebex.core.ui.theme.resolveValue
import com.pelmebex.core.ui.theme.colors.gray60
import com.pelmebex.core.ui.utils.resources
import com.pelmebex.core.util.compose.OnLifecycleEvent
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@Composable
internal fun NotifyMeFeedbackWithNewsletterSubscription(
    scrollState: ScrollState,
    isTablet: Boolean,
    email: String,
    isLoading: Boolean,
    onSubscribeClick: () -> Unit,
    onCloseClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onShow: () -> Unit
) {
    // onShow runs on every ON_RESUME, not only on first composition, so it fires again each time
    // the host comes back to the foreground while this content is shown. Any other lifecycle event
    // is ignored.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> onShow()
            else -> Unit
        }
    }

    // The horizontal padding (41dp on tablet, 16dp on phone) applies to every section below.
    // Centering affects only children narrower than the column, such as the top icon.
    Column(
        modifier = Modifier.padding(
            horizontal = if (isTablet) 41.dp else 16.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Feedback(
            email = email,
            isTablet = isTablet
        )

        NewsletterSubscription(
            isTablet = isTablet,
            isLoading = isLoading,
            email = email,
            onSubscribeClick = onSubscribeClick
        )

        CloseButton(
            onCloseClick = onCloseClick
        )

        SubscriptionLegalText(
            isTablet = isTablet,
            onPrivacyPolicyClick = onPrivacyPolicyClick,
            scrollState = scrollState
        )
    }
}

@Composable
private fun Feedback(
    email: String,
    isTablet: Boolean
) {
    // On a tablet there is a single 40dp top gap. On a phone the top takes 8dp, then the icon,
    // then 30dp, which pushes the checkmark row further down.
    if (isTablet) {
        Spacer(Modifier.height(40.dp))
    } else {
        Spacer(Modifier.height(8.dp))
        // fillMaxWidth followed by wrapContentWidth centers the icon inside a full-width slot,
        // whatever its intrinsic size.
        Icon(
            resource = R.drawable.ic_sheet_control,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally),
            color = ColorSpec.Custom(color = gray60)
        )
        Spacer(Modifier.height(30.dp))
    }

    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        Icon(resource = R.drawable.ic_done)
        Spacer(Modifier.width(4.dp))
        // The email is inserted into the string resource before formatHtml converts it, and only
        // the resulting annotated text is passed on. The 4dp top padding lowers the text relative
        // to the ic_done icon beside it.
        Text(
            modifier = Modifier.padding(top = 4.dp),
            annotatedString = stringResource(R.string.notifyMe_modal_notify_feedback_title, email).formatHtml().text,
            color = ColorSpec.Content1,
            textSpec = TextSpec.Body.M.Light
        )
    }
    Spacer(Modifier.height(32.dp))
}

@Composable
fun NewsletterSubscription(
    isTablet: Boolean,
    isLoading: Boolean,
    email: String,
    onSubscribeClick: () -> Unit
) {
    Image(
        painter = painterResource(R.drawable.newsletter_subscription),
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxSize().testId("newsletterSubscriptionImage"),
    )

    Spacer(Modifier.height(16.dp))

    // BasicText with an explicit TextStyle is used here instead of the shared Text component. The
    // title therefore gets its own light font, 26sp size, 30sp line height and centering rather
    // than a TextSpec. Its color is resolved from ColorSpec.Content1 so it still follows the
    // theme.
    BasicText(
        modifier = Modifier.fillMaxWidth(),
        text = resources().getString(
            R.string.notifyMe_subscribe_modal_title,
            email
        ).formatHtml().text,
        style = TextStyle(
            color = ColorSpec.Content1.resolveValue(),
            fontFamily = FontFamily(Font(R.font.austin_light_cy, weight = FontWeight.Light)),
            fontSize = 26.sp,
            lineHeight = 30.sp,
            textAlign = TextAlign.Center,
        )
    )

    // The gap under the title is 8dp on tablet and 4dp on phone. This is the only tablet-dependent
    // spacing in this section.
    Spacer(
        Modifier.height(
            height = if (isTablet) 8.dp else 4.dp
        )
    )

    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.notifyMe_subscribe_modal_subtitle),
        colorSpec = ColorSpec.Content1,
        style = TextSpec.Body.M.Light,
        textAlign = TextAlign.Center
    )

    Spacer(Modifier.height(24.dp))

    // isLoading is mapped straight onto the button state: true gives Loading, false gives Enabled.
    // No disabled state is produced here.
    PrimaryButton(
        text = stringResource(R.string.notifyMe_subscribe_modal_button),
        onClick = onSubscribeClick,
        modifier = Modifier.fillMaxWidth().testId("subscribeButton"),
        state = if (isLoading) PrimaryButtonState.Loading else PrimaryButtonState.Enabled
    )

    Spacer(Modifier.height(16.dp))
}

@Composable
fun CloseButton(onCloseClick: () -> Unit) {
    // Dismissal is left entirely to onCloseClick, and this button has no loading state.
    SecondaryButton(
        text = stringResource(R.string.notifyMe_subscribe_modal_close_button),
        onClick = onCloseClick,
        modifier = Modifier.fillMaxWidth().testId("closeButton")
    )

    Spacer(Modifier.height(16.dp))
}

@Composable
private fun SubscriptionLegalText(
    isTablet: Boolean,
    onPrivacyPolicyClick: () -> Unit,
    scrollState: ScrollState
) {
    val coroutineScope = rememberCoroutineScope()
    val scrollToPosition = remember { mutableStateOf(0f) }

    // legacy is set to true, and RgpdType.NewsletterSubscription selects the legal wording for
    // this consent. Privacy-policy taps are forwarded unchanged to the caller.
    LegalText(
        legacy = true,
        rgpdType = RgpdType.NewsletterSubscription,
        onPrivacyPolicyClick = onPrivacyPolicyClick
    )

    // Remembers where this spacer sits so the legal text can scroll down to it
    Spacer(
        modifier = Modifier
            .height(
                height = if (isTablet) 32.dp else 24.dp
            )
            .onGloballyPositioned { coordinates ->
                scrollToPosition.value = coordinates
                    .positionInParent()
                    .y
            }
    )
}
