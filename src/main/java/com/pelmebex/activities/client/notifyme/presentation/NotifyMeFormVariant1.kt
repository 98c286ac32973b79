/*
 * Renders a notify-me form whose layout depends on whether it runs on a tablet or a phone, whether
 * the user is logged in and whether the user is contactable. NotifyMeFormVariant1 owns the email
 * field state (an EmailStateV2 plus a mirrored error string and a focus-clearing flag) and builds
 * the handlers that NotifyMeBody wires into the Email field and the button. NotifyMeHeader and
 * NotifyMeBody emit into the same Column, so their spacers set the vertical rhythm. Submission
 * reaches onNotifyMeClick only after the email passes validation, and while isLoading an overlay
 * swallows clicks.
 */
package com.pelmebex.activities.client.notifyme.presentation

import android.util.Patterns
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.domain.validator.impl.EmailValidation
import com.pelmebex.activities.client.privacypolicy.presentation.LegalText
import com.pelmebex.activities.client.privacypolicy.presentation.RgpdType
import com.pelmebex.activities.commsbanner.presentation.fukkuview.Email
import com.pelmebex.activities.form.impl.EmailStateV2
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.core.ui.components.Icon
import com.pelmebex.core.ui.components.Text
import com.pelmebex.core.ui.components.button.IconButton
import com.pelmebex.core.ui.components.button.PrimaryButton
import com.pelmebex.core.ui.components.button.PrimaryButtonState
import com.pelmebex.core.ui.modifiers.captureClick
import com.pelmebex.core.ui.modifiers.testId
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.TextSpec
import com.pelmebex.core.ui.theme.colors.gray60
import com.pelmebex.core.util.compose.OnLifecycleEvent

@Composable
fun NotifyMeFormVariant1(isTablet: Boolean,
                         isUserLoggedIn: Boolean,
                         isContactableUser: Boolean,
                         title: String,
                         email: String,
                         isLoading: Boolean,
                         oneSizeGarment: Boolean,
                         newsletterSubscriptionChecked: Boolean,
                         onNotifyMeClick: (String) -> Unit,
                         onPrivacyPolicyClick: () -> Unit,
                         onNewsletterSubscriptionCheck: () -> Unit,
                         onCloseClick: () -> Unit,
                         onShow: () -> Unit) {

    // The lifecycle listener calls onShow on every ON_RESUME, not just the first, for a
    // non-contactable user, so returning from the background reports the form as shown again.
    OnLifecycleEvent { _, event ->
        when(event) {
            Lifecycle.Event.ON_RESUME -> {
                if (!isContactableUser) onShow()
            }
            else -> {}
        }
    }

    val keyboardController = LocalSoftwareKeyboardController.current

    val emailFormatErrorMessage = stringResource(R.string.form_email_format_errormessage)
    // This is remembered with no keys, so the email parameter only seeds the text on first
    // composition. A later change to email, or to the error string resource, does not reach
    // emailState.
    val emailState = remember { EmailStateV2(true, EmailValidation(Patterns.EMAIL_ADDRESS.pattern()), emailFormatErrorMessage).apply { text = email } }
    // Every handler below copies emailState.getErrorMessage() into this state after changing
    // emailState. Skip that copy and the shown error stays stale.
    val emailErrorMessage = remember { mutableStateOf(emailState.getErrorMessage()) }

    // This flag is passed down to Email as clearFocus. The Done action and the button set it to
    // true, and losing focus resets it to false.
    val clearEmailFocus = remember { mutableStateOf(false) }

    val onEmailChanged: (String) -> Unit = {
        emailState.text = it
        emailErrorMessage.value = emailState.getErrorMessage()
    }

    val onEmailFocusChanged: (Boolean) -> Unit = {
        emailState.onFocusChange(it)
        emailErrorMessage.value = emailState.getErrorMessage()

        if(!it) {
            // Resetting the flag once focus is gone lets the next Done or button press flip it to
            // true again, so a value change reaches Email.
            clearEmailFocus.value = false
        }
    }

    // Besides hiding the keyboard and asking for focus to clear, this turns on error display, so a
    // malformed address shows its message even if the field never lost focus on its own.
    val onDoneImeAction = {

        keyboardController?.hide()

        //Clear focus
        clearEmailFocus.value = true

        //Enable error
        emailState.enableShowError()
        emailErrorMessage.value = emailState.getErrorMessage()
    }

    // This repeats the Done steps and then submits only when emailState.isValid(), so an invalid
    // address leaves the form open with its error shown. For a logged-in user the Email field is
    // not rendered, so the text validated and sent is the email passed in at first composition.
    val onButtonClicked = {
        keyboardController?.hide()
        clearEmailFocus.value = true

        emailState.enableShowError()
        emailErrorMessage.value = emailState.getErrorMessage()
        if(emailState.isValid()) {
            onNotifyMeClick(emailState.text)
        }
    }


    // The content scrolls vertically for small screens. Size changes, such as an error line
    // appearing, animate over 300 ms with LinearOutSlowInEasing.
    Box(modifier = Modifier
        .verticalScroll(rememberScrollState())
        .animateContentSize(animationSpec = tween(
            durationMillis = 300,
            easing = LinearOutSlowInEasing
        )),
        contentAlignment = Alignment.TopStart) {

        //Button for close modal on tablets
        if (isTablet) {
            // The close button appears only on tablets. On phones the header draws a sheet-control
            // icon instead.
            IconButton(R.drawable.ic_close_m,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 8.dp, end = 12.dp)) {
                onCloseClick()
            }
        }

        // Horizontal padding is 41 dp on tablets and 16 dp on phones. The header and the body
        // share this column.
        Column(
            modifier = Modifier.padding(horizontal = if(isTablet) 41.dp else 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            NotifyMeHeader(title, isTablet)
            // The body gets emailState.text and the mirrored error string, not the raw email
            // parameter. It gets onButtonClicked as its click handler, so validation always runs
            // before onNotifyMeClick.
            NotifyMeBody(isTablet,
                isUserLoggedIn,
                isContactableUser,
                email = emailState.text,
                emailErrorMessage = emailErrorMessage.value,
                isLoading,
                oneSizeGarment,
                clearEmailFocus.value,
                newsletterSubscriptionChecked,
                onEmailChanged = onEmailChanged,
                onEmailFocusChanged = onEmailFocusChanged,
                onDoneImeAction = onDoneImeAction,
                onNotifyMeClick = onButtonClicked,
                onPrivacyPolicyClick,
                onNewsletterSubscriptionCheck)
        }

        // This overlay is declared after the Column, so it draws on top. Through matchParentSize
        // it covers the whole Box while isLoading.
        if (isLoading) {
            // This should catch clicks and not pass it through to the outer composables
            Box(Modifier
                .matchParentSize()
                .captureClick())
        }

    }
}

/**
 * On a tablet this emits a 40 dp gap and an XXL title. On a phone it emits an 8 dp gap, a centred
 * gray60 sheet-control icon, a 40 dp gap and an XL title. A 4 dp (tablet) or 12 dp (phone) gap
 * follows the title.
 */
@Composable
private fun NotifyMeHeader(title: String, isTablet: Boolean) {
    //Space between top and title
    if (isTablet) {
        Spacer(modifier = Modifier.height(40.dp))
    } else {
        //Control Icon for dismissing modal
        Spacer(modifier = Modifier.height(8.dp))
        Icon(resource = R.drawable.ic_sheet_control,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally),
            color = ColorSpec.Custom(color = gray60))
        Spacer(modifier = Modifier.height(40.dp))
    }

    //Title
    Text(text = title,
        modifier = Modifier.fillMaxWidth(),
        colorSpec = ColorSpec.Content1,
        textSpec =  if (isTablet) TextSpec.Title.XXL else TextSpec.Title.XL,
        textAlign = TextAlign.Center)

    //Space between title and body
    Spacer(modifier = Modifier.height(if (isTablet) 4.dp else 12.dp))
}

@Composable
private fun NotifyMeBody(isTablet: Boolean,
                         isUserLoggedIn: Boolean,
                         isContactableUser: Boolean,
                         email: String,
                         emailErrorMessage: String,
                         isLoading: Boolean,
                         oneSizeGarment: Boolean,
                         clearFocus: Boolean = false,
                         newsletterSubscriptionChecked: Boolean,
                         onEmailChanged: (String) -> Unit,
                         onEmailFocusChanged: (Boolean) -> Unit,
                         onDoneImeAction: () -> Unit,
                         onNotifyMeClick: () -> Unit,
                         onPrivacyPolicyClick: () -> Unit,
                         onNewsletterSubscriptionCheck: () -> Unit,
){

    // The subtitle comes from two flags. For example, a guest with oneSizeGarment gets the
    // oneSize_noLogin string as plain text. A logged-in user gets a login string with the email
    // inserted and run through formatHtml, so markup in the resource becomes styling.
    val quantitySubtitle = if (!isUserLoggedIn && oneSizeGarment) {
        AnnotatedString(stringResource(R.string.notifyMe_modal_oneSize_noLogin_subtitle))
    } else if (!isUserLoggedIn && !oneSizeGarment) {
        AnnotatedString(stringResource(R.string.notifyMe_modal_noLogin_subtitle))
    } else if (isUserLoggedIn && oneSizeGarment) {
        stringResource(R.string.notifyMe_modal_oneSize_login_subtitle, email).formatHtml().text
    } else {
        stringResource(R.string.notifyMe_modal_login_subtitle, email).formatHtml().text
    }

    //Subtitle
    Text(annotatedString = quantitySubtitle,
        modifier = Modifier.fillMaxWidth(),
        color = ColorSpec.Content1,
        textSpec = if (isTablet) TextSpec.Body.L else TextSpec.Body.M.Light,
        textAlign = TextAlign.Center)

    // Only guests get the email input, followed by an 18 dp gap. Logged-in users get a 32 dp
    // (tablet) or 24 dp (phone) gap directly after the subtitle.
    if (!isUserLoggedIn) {
        //Space between subtitle and Email
        Spacer(modifier = Modifier.height(if (isTablet) 32.dp else 24.dp))
        //Email
        Email(modifier = Modifier.fillMaxWidth(),
            email,
            emailErrorMessage,
            clearFocus,
            onEmailChanged,
            onEmailFocusChanged,
            onDoneImeAction)

        //Space between Email and Button or Newsletter checkbox
        Spacer(modifier = Modifier.height(18.dp))
    } else {
        //Space between subtitle and Button or Newsletter checkbox
        Spacer(modifier = Modifier.height(if (isTablet) 32.dp else 24.dp))
    }

    //Newsletter subscription checkbox
    if (!isContactableUser) {
        // The checkbox shows under the same condition, !isContactableUser, that makes the parent
        // call onShow. The checked value comes from the caller, and a tap only invokes
        // onNewsletterSubscriptionCheck.
        NewsletterSubscriptionCheckBox(
            modifier = Modifier.fillMaxWidth(),
            isTablet = isTablet,
            checked = newsletterSubscriptionChecked,
            onCheck = onNewsletterSubscriptionCheck)
        //Space between Newsletter checkbox and button
        Spacer(modifier = Modifier.height(24.dp))
    }

    //Button
    PrimaryButton(
        text = stringResource(R.string.notifyMe_modal_button),
        onClick = onNotifyMeClick,
        modifier = Modifier
            .fillMaxWidth()
            .testId("notifyMeButton"),
        state = if (isLoading) {
            // The Loading state shows while isLoading is true, alongside the click-catching
            // overlay in the parent.
            PrimaryButtonState.Loading
        } else {
            PrimaryButtonState.Enabled
        }
    )

    Spacer(modifier = Modifier.height(16.dp))

    // The legal text uses the legacy style with the NotifyMe consent type and forwards
    // privacy-policy taps to the caller.
    LegalText(legacy = true, rgpdType = RgpdType.NotifyMe, onPrivacyPolicyClick = onPrivacyPolicyClick)

    //Space between RGPD and bottom
    Spacer(modifier = Modifier.height(if (isTablet) 32.dp else 24.dp))
}

/**
 * The checkbox is stateless: the icon swaps between the on and off toggle drawables based on
 * checked. Only the icon receives clicks, through captureClick(onCheck); tapping the label does
 * nothing.
 */
@Composable
private fun NewsletterSubscriptionCheckBox(modifier: Modifier, isTablet: Boolean, checked: Boolean, onCheck: () -> Unit) {
    Row(modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {

        Icon(resource = if (checked) R.drawable.ic_toggle_check_on else R.drawable.ic_toggle,
            modifier = Modifier.captureClick(onCheck))

        Spacer(modifier = Modifier.width(4.dp))

        // The 4 dp start padding adds to the 4 dp spacer for an 8 dp gap. The 4 dp top padding
        // offsets the label within the top-aligned row.
        Text(text = stringResource(R.string.notifyMe_modal_subscribe_checkbox),
            modifier = Modifier.padding(start = 4.dp, top = 4.dp),
            colorSpec = ColorSpec.Content1,
            textSpec = if (isTablet) TextSpec.Body.L else TextSpec.Body.M.Light)
    }
}
