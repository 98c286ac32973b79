/*
 * Reports the registration flow to analytics in two ways. The AnalyticsHelper extension logs the
 * sign-up and newsletter events directly, and the MangoTracker extension records the new user's id
 * and logged-in flag. RegistryAnalytics maps each screen view or user action to events built by
 * RegistryAnalyticsEventFactory and passes them one at a time to the injected tracker. The tracker
 * is the only state the class holds.
 */
package com.pelmebex.activities.client.account.registry.analytics

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.analytic.EventDefaultParam
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.UserProperty
import com.pelmebex.activities.client.account.registry.analytics.RegistryAnalyticsEventFactory.Field
import com.pelmebex.activities.client.account.registry.analytics.RegistryAnalyticsEventFactory.ValidationSource
import com.pelmebex.activities.client.account.registry.domain.model.InputFieldType
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.client.preferences.datastore.domain.Gender
import com.pelmebex.settings.domain.LineModel
import javax.inject.Inject

internal fun AnalyticsHelper.onRegistrySuccess(
    analyticLocation: String,
    newsletterSubscription: Boolean,
    whatsappSubscription: Boolean,
) {
    // The sign-up event is logged on every call, whatever the subscription flags are.
    logEvent("sign_up") {
        put("method", "native")
        put("sign_ups", 1)
        put("location", analyticLocation)
    }
    // Collects the chosen channels in a fixed order, so both flags true gives "native, whatsapp"
    // once joined, and only WhatsApp gives "whatsapp".
    val newsletter = listOfNotNull(
        "native".takeIf { newsletterSubscription },
        "whatsapp".takeIf { whatsappSubscription })
    // With neither subscription the list is empty and no newsletter event is logged.
    if (newsletter.isNotEmpty()) {
        logEvent("newsletter_subscribe") {
            put("method", newsletter.joinToString(", "))
            put("newsletter_subscription", 1)
            put("location", analyticLocation)
        }
    }
}

/**
 * Sets the external id as the user id and marks the user as logged in, both as a user property and
 * as default event parameters.
 */
internal fun MangoTracker.addRegistryProperties(externalId: String) {
    setUserId(externalId)
    setUserProperty(UserProperty.Factory.userLogged(true))
    setEventParams(
        EventDefaultParam.UserId(externalId),
        EventDefaultParam.UserLogged(true),
    )
}

/**
 * Sends the registry flow's events, built by [RegistryAnalyticsEventFactory], to the tracker.
 */
class RegistryAnalytics @Inject constructor(
    private val tracker: MangoTracker,
) {

    /**
     * Sends the events in the order given, with one sendEvent call per event; with no events
     * nothing is sent.
     */
    private fun send(vararg events: MangoEvent<*>) = events.forEach(tracker::sendEvent)

    fun onShowRegisterScreen() = send(RegistryAnalyticsEventFactory.createRegisterScreenView())

    fun onShowSelectLinesScreen() = send(RegistryAnalyticsEventFactory.createSelectLinesScreenView())

    fun onShowCustomizeAccountScreen() = send(RegistryAnalyticsEventFactory.createCustomizeAccountScreenView())

    fun onCreateAccountFormVisible() = send(RegistryAnalyticsEventFactory.createAccountFormVisibleEvent())

    fun onLoginLinkClicked() = send(RegistryAnalyticsEventFactory.createLoginEvent())

    fun onMobilePrefixClicked() = send(RegistryAnalyticsEventFactory.createMobilePrefixEvent())

    fun onPrivacyPolicyClick() = send(RegistryAnalyticsEventFactory.createPrivacyPolicyEvent())

    /**
     * Only e-mail, password and mobile have their own labels; any other field is reported as undefined.
     */
    fun onFieldValidationError(inputFieldType: InputFieldType, inlineValidation: Boolean) = send(
        RegistryAnalyticsEventFactory.createValidationErrorEvent(
            field = when (inputFieldType) {
                // Each of these three input types gets its own label; every other type falls to
                // the else branch.
                InputFieldType.EMAIL -> Field.EMAIL
                InputFieldType.PASSWORD -> Field.PASSWORD
                InputFieldType.MOBILE -> Field.MOBILE
                else -> Field.UNDEFINED
            },
            validationSource = if (inlineValidation) ValidationSource.INLINE else ValidationSource.POST,
        )
    )

    /**
     * An account that was already verified was confirmed before, so its registry events are not
     * sent again.
     */
    fun onAccountConfirmedAndUserLoggedIn(
        isAlreadyVerified: Boolean,
        externalId: String?,
        creationDate: String,
        lifeCycleStatus: String?,
        location: String,
    ) {
        // Returns before the factory is called, so no events are built or sent for an already
        // verified account.
        if (isAlreadyVerified) return
        // The factory returns a list, which is spread into the vararg so that each event is sent
        // separately.
        send(
            *RegistryAnalyticsEventFactory.createAccountConfirmedAndUserLoggedInEvent(
                externalId = externalId,
                creationDate = creationDate,
                lifeCycleStatus = lifeCycleStatus,
                analyticLocation = location,
            ).toTypedArray()
        )
    }

    /**
     * The whole map of line to subscribed flag goes to the factory, which builds one event from
     * it.
     */
    fun onSubscriptionsChanged(subscriptions: Map<LineModel, Boolean>) =
        send(RegistryAnalyticsEventFactory.createSubscriptionsChangedEvent(subscriptions))

    fun onSkipAccountPersonalizationClicked() = send(RegistryAnalyticsEventFactory.createSkipAccountPersonalizationEvent())

    fun onSaveAccountPersonalizationClicked() = send(RegistryAnalyticsEventFactory.createSaveAccountPersonalizationEvent())

    fun onSaveAccountPersonalizationSucceeded(
        nameNotEmpty: Boolean,
        postalCodeNotEmpty: Boolean,
        birthdayDateNotEmpty: Boolean,
        gender: Gender?,
    ) = send(
        RegistryAnalyticsEventFactory.createAccountPersonalizationSucceededEvent(
            nameFilled = nameNotEmpty,
            postalCodeFilled = postalCodeNotEmpty,
            birthdayFilled = birthdayDateNotEmpty,
            gender = gender,
        )
    )
}
