/*
 * Sends each CreateAccountMessage to the matching handler on CreateAccountMessageProcessorImpl. It
 * runs as an extension on a ProducerScope of CreateAccountCommand, and that scope is passed to
 * each handler. Focus, text, birthday and checkbox messages hand their payload to a handler, and
 * the done and submit clicks call handlers with no payload. SetEntryPoint calls no handler and
 * only stores a value on impl.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.impl

import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountCommand
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountMessage
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountMessage.BirthdayChanged
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountMessage.BirthdayFocusChanged
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountMessage.DoneButtonClicked
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountMessage.EmailChanged
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountMessage.EmailFocusChanged
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountMessage.Init
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountMessage.KoreaPrivacyPolicyChanged
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountMessage.MobileChanged
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountMessage.MobileFocusChanged
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountMessage.MobilePrefixChanged
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountMessage.NewsletterSubscriptionChanged
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountMessage.PasswordChanged
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountMessage.PasswordFocusChanged
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountMessage.SetEntryPoint
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountMessage.SubmitButtonClicked

import kotlinx.coroutines.channels.ProducerScope

/**
 * A suspend function, so it can only be called from a coroutine; in each handler branch the
 * receiver reaches the handler as this.
 */
internal suspend fun ProducerScope<CreateAccountCommand>.processMessage(
    message: CreateAccountMessage,
    impl: CreateAccountMessageProcessorImpl
) {
    when (message) {
        // Init, DoneButtonClicked and SubmitButtonClicked are matched by equality and carry no
        // data. The other cases use is, which smart-casts message so its properties can be read.
        Init -> {
            impl.onInit(this)
        }
        is EmailFocusChanged -> {
            // Each focus message carries only a hasFocus flag, which is passed on as it is.
            impl.onEmailFocusChanged(this, message.hasFocus)
        }
        is PasswordFocusChanged -> {
            impl.onPasswordFocusChanged(this, message.hasFocus)
        }
        is MobileFocusChanged -> {
            impl.onMobileFocusChanged(this, message.hasFocus)
        }
        is EmailChanged -> {
            impl.onEmailChanged(this, message.newEmail)
        }
        is PasswordChanged -> {
            impl.onPasswordChanged(this, message.newPassword)
        }
        is MobileChanged -> {
            impl.onMobileChanged(this, message.newMobile)
        }
        is MobilePrefixChanged -> {
            impl.onMobilePrefixChanged(this, message.newMobilePrefix)
        }
        is BirthdayChanged -> {
            // The birthday arrives as three separate values and is passed on in year, month, day
            // order.
            impl.onBirthdayChanged(this, message.newYear, message.newMonth, message.newDay)
        }
        is BirthdayFocusChanged -> {
            impl.onBirthdayFocusChanged(this, message.hasFocus)
        }
        is NewsletterSubscriptionChanged -> {
            // The newsletter and Korea privacy-policy cases each pass on only the checkbox's new
            // boolean state.
            impl.onNewsletterSubscriptionChanged(this, message.subscribed)
        }
        is KoreaPrivacyPolicyChanged -> {
            impl.onKoreaPrivacyPolicyChanged(this, message.checked)
        }
        DoneButtonClicked -> {
            impl.onDone(this)
        }
        SubmitButtonClicked -> {
            impl.onSubmit(this)
        }
        is SetEntryPoint -> {
            // Stores the access point on impl without sending a command, so any handler that later
            // reads registryAccessPoint sees the value from the most recent SetEntryPoint.
            impl.registryAccessPoint = message.registryAccessPoint
        }
    }
}
