/*
 * Builds the Compose UI of a notify-me form: a header, a subtitle, an optional email field, an
 * optional newsletter checkbox, a submit button and legal text. NotifyMeForm reads the tablet flag
 * from LocalScreenInfo, calls onShow on each resume while the user is not subscribed, and stacks
 * NotifyMeHeader and NotifyMeBody inside a scrollable, size-animated Box. All state comes in as
 * parameters and every user action goes back out through a callback, so the caller owns the email
 * state, the loading flag and the checkbox value. The keyboard Done action and the button both
 * call onNotifyMeClick and then clear focus.
 */
package com.pelmebex.activities.client.notifyme.presentation

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle

import com.pelmebex.activities.R
import com.pelmebex.activities.client.privacypolicy.presentation.GenericLegalText
import com.pelmebex.activities.client.privacypolicy.presentation.RgpdType
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.core.util.compose.OnLifecycleEvent
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.input.text.EmailTextField
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState
import com.pelmebex.ui.foundation.input.text.onPreviewKeyEvent
import com.pelmebex.ui.foundation.selector.Checkbox
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.theme.color.Gray60
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.LocalScreenInfo

/**
 * Root composable with no state of its own. The same inputs always draw the same tree, and the
 * tablet flag decides spacing, text sizes and whether the close button is shown.
 */
@Composable
fun NotifyMeForm(
    emailState: VerifiableFieldState,
    isLoggedIn: Boolean,
    isSubscribed: Boolean,
    title: String,
    email: String,
    isLoading: Boolean,
    isOneSize: Boolean,
    isNewsletterChecked: Boolean,
    showNewsletter: Boolean,
    showNewsletterDisccount: Boolean,
    onNotifyMeClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onNewsletterSubscriptionCheck: (isChecked: Boolean) -> Unit,
    onCloseClick: () -> Unit,
    onShow: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
) {
    val isTablet = LocalScreenInfo.current.isTablet
    // The handler is remembered with isSubscribed and onShow as keys, so it is rebuilt when either
    // changes. Without those keys the handler would keep an old isSubscribed and could call onShow
    // after subscribing. Only ON_RESUME is handled, so each return to the screen calls onShow
    // again while the user is not subscribed.
    OnLifecycleEvent(
        onEvent = remember(
            isSubscribed,
            onShow
        ) {
            { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> if (!isSubscribed) onShow()
                    else -> {}
                }
            }
        }
    )

    // verticalScroll lets the content scroll when it is taller than the space it gets.
    // animateContentSize animates height changes over 300 ms, for example when the email field or
    // the checkbox appears or disappears.
    Box(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .animateContentSize(animationSpec = tween(300, easing = LinearOutSlowInEasing))
            .testTag("notifyMe:container"),
        contentAlignment = Alignment.TopStart
    ) {

        // Only tablets get this close button. It is aligned to the top end over the column, and
        // phones show the header icon instead.
        if (isTablet) {
            IconButton(
                icon = R.drawable.ic_close_m,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = 8.dp,
                        end = 12.dp
                    ),
                onClick = onCloseClick
            )
        }

        // Horizontal padding is 41 dp on tablets and 16 dp on phones, with children centred.
        Column(
            modifier = Modifier.padding(horizontal = if (isTablet) 41.dp else 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            NotifyMeHeader(
                isTablet = isTablet,
                title = title,
            )
            NotifyMeBody(
                emailState = emailState,
                isLoggedIn = isLoggedIn,
                isSubscribed = isSubscribed,
                email = email,
                isLoading = isLoading,
                isOneSize = isOneSize,
                isCheckboxChecked = isNewsletterChecked,
                showNewsletterDisccount = showNewsletterDisccount,
                showNewsletter = showNewsletter,
                onPrivacyPolicyClick = onPrivacyPolicyClick,
                onTermsAndConditionsClick = onTermsAndConditionsClick,
                onCheckboxStatusChange = onNewsletterSubscriptionCheck,
                onNotifyMeClick = onNotifyMeClick
            )
        }

        // Swallows touches on the whole form while a request is in progress
        if (isLoading) {
            // This box must stay the last child so that it is drawn above the column and the close
            // button. matchParentSize gives it the Box's size without taking part in measuring the
            // Box.
            Box(
                Modifier
                    .matchParentSize()
                    .captureClick()
            )
        }
    }
}

/**
 * On tablets a 40 dp spacer comes before the title. On phones the ic_sheet_control icon is
 * centred, with 8 dp padding above and 40 dp below. The title uses Title.XL with 4 dp bottom
 * padding on tablets and Title.L with 12 dp on phones.
 */
@Composable
private fun NotifyMeHeader(
    title: String,
    isTablet: Boolean,
) {
    if (isTablet) {
        Spacer(modifier = Modifier.height(40.dp))
    } else {
        Icon(
            id = R.drawable.ic_sheet_control,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally)
                .padding(top = 8.dp, bottom = 40.dp),
            token = ColorToken.Custom(Gray60)
        )
    }
    Text(
        title,
        textSpec = if (isTablet)
            TextSpec.Title.XL
        else
            TextSpec.Title.L,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = if (isTablet) 4.dp else 12.dp),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun NotifyMeBody(
    emailState: VerifiableFieldState,
    isLoggedIn: Boolean,
    isSubscribed: Boolean,
    email: String,
    isLoading: Boolean,
    isOneSize: Boolean,
    isCheckboxChecked: Boolean,
    showNewsletterDisccount: Boolean,
    showNewsletter: Boolean,
    onNotifyMeClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onCheckboxStatusChange: (isChecked: Boolean) -> Unit,
    onTermsAndConditionsClick: () -> Unit
) {
    val isTablet = LocalScreenInfo.current.isTablet
    // The subtitle is picked from isLoggedIn and isOneSize, one branch for each of the four
    // combinations. Guest strings are plain text. Logged-in strings put the email into the
    // resource and parse it with formatHtml. For example, isLoggedIn=true and isOneSize=false fall
    // through to the else branch and use notifyMe_modal_login_subtitle.
    Text(
        text = when {
            !isLoggedIn && isOneSize ->
                AnnotatedString(stringResource(R.string.notifyMe_modal_oneSize_noLogin_subtitle))

            !isLoggedIn && !isOneSize ->
                AnnotatedString(stringResource(id = R.string.notifyMe_modal_noLogin_subtitle))

            isLoggedIn && isOneSize ->
                stringResource(R.string.notifyMe_modal_oneSize_login_subtitle, email).formatHtml().text

            else -> {
                stringResource(R.string.notifyMe_modal_login_subtitle, email).formatHtml().text
            }
        },
        modifier = Modifier.fillMaxWidth(),
        textSpec = if (isTablet)
            TextSpec.Body.L
        else
            TextSpec.Body.M,
        textAlign = TextAlign.Center
    )

    // The Tab handler and both submit paths share this focus manager.
    val focusManager = LocalFocusManager.current

    if (!isLoggedIn) {
        // Guests are the only users who type an email. A Tab key event moves focus down, and the
        // Done IME action submits the form the same way the button does.
        EmailTextField(
            state = emailState,
            modifier = Modifier
                .fillMaxWidth()
                .onPreviewKeyEvent(
                    key = Key.Tab,
                    block = {
                        focusManager.moveFocus(
                            focusDirection = FocusDirection.Down
                        )
                    },
                )
                .testTag("notifyMe:email:textField")
                .padding(
                    top = if (isTablet) 32.dp else 24.dp,
                    bottom = 18.dp
                ),
            imeAction = ImeAction.Done,
            keyboardActionHandler = remember(
                onNotifyMeClick,
                focusManager
            ) {
                // The handler is remembered with onNotifyMeClick and focusManager as keys, so a
                // new callback or focus manager replaces it.
                KeyboardActionHandler {
                    onNotifyMeClick()
                    focusManager.clearFocus()
                }
            }
        )
    } else {
        // Logged-in users see this spacer instead of the field. It matches the field's top padding
        // of 32 or 24 dp but leaves out the field's 18 dp bottom padding.
        Spacer(modifier = Modifier.height(if (isTablet) 32.dp else 24.dp))
    }

    // Both conditions must hold for the checkbox to show. It stays hidden once the user is
    // subscribed, even when showNewsletter is true.
    if (isSubscribed.not() && showNewsletter) {
        NewsletterSubscriptionCheckBox(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            isTablet = isTablet,
            isChecked = isCheckboxChecked,
            showNewsletterDisccount = showNewsletterDisccount,
            onCheckedChange = onCheckboxStatusChange
        )
    }

    // While isLoading is true the button shows ButtonState.Loading, and the overlay in
    // NotifyMeForm blocks clicks meanwhile.
    PrimaryButton(
        stringResource(R.string.notifyMe_modal_button),
        onClick = remember(
            focusManager,
            onNotifyMeClick
        ) {
            {
                // The callback runs before focus is cleared, in the same order as the keyboard
                // handler.
                onNotifyMeClick()
                focusManager.clearFocus()
            }
        },
        state = if (isLoading) ButtonState.Loading else ButtonState.Enabled,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("notifyMe:button")
            .padding(bottom = 16.dp)
    )

    // Shows the NotifyMe variant of the legal text and passes on the privacy-policy and terms
    // callbacks.
    GenericLegalText(
        RgpdType.NotifyMe,
        onPrivacyPolicyClick,
        onTermsAndConditionsClick = onTermsAndConditionsClick
    )
    // The bottom spacing (32 or 24 dp) matches the top gap above the email area.
    Spacer(modifier = Modifier.height(if (isTablet) 32.dp else 24.dp))
}

/**
 * The checkbox only passes changes up through onCheckedChange, and the caller must feed the new
 * value back as isChecked. The label shows the discount text when showNewsletterDisccount is true
 * and the plain text otherwise, in Body.L on tablets and Body.M on phones.
 */
@Composable
private fun NewsletterSubscriptionCheckBox(
    modifier: Modifier,
    isTablet: Boolean,
    isChecked: Boolean,
    showNewsletterDisccount: Boolean,
    onCheckedChange: (isChecked: Boolean) -> Unit
) {
    Checkbox(
        checked = isChecked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.testTag("notifyMe:newsletterSubscriptionCheckBox")
    ) {
        Text(
            text = if (showNewsletterDisccount) stringResource(R.string.notifyMe_modal_subscribe_discount_checkbox) else stringResource(
                R.string.notifyMe_modal_subscribe_checkbox
            ),
            textSpec = if (isTablet) {
                TextSpec.Body.L
            } else {
                TextSpec.Body.M
            }
        )
    }
}
