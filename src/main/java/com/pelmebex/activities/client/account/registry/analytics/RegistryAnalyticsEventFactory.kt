/*
 * Builds analytics events for the account registration flow: form shown, validation errors,
 * account confirmation, newsletter subscription, line selection, account personalization and
 * screen views. Most public methods pass a screen name, an optional page type, a category, an
 * action and a label to the private createEvent. createEvent fills an EventBuilder, lets an
 * optional extra lambda add registry-hit or user scope, and wraps the built payload in a
 * MangoEvent.TagManagerEvent. Confirmation and newsletter subscription return two events: this
 * standard one, followed by a second event built from custom params. The object holds only
 * constants, so its methods can be called in any order.
 */
package com.pelmebex.activities.client.account.registry.analytics

import com.pelmebex.core.analytic.EventAnalytics.BaseBuilder
import com.pelmebex.core.analytic.EventAnalytics.EcommerceAction
import com.pelmebex.core.analytic.EventAnalytics.EventBuilder
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.ScreenViewEventBuilder
import com.pelmebex.core.analytic.withRegistryHitScope
import com.pelmebex.core.analytic.withUserScope
import com.pelmebex.core.client.preferences.datastore.domain.Gender
import com.pelmebex.settings.domain.LineModel

object RegistryAnalyticsEventFactory {

    // Constants - Screen names
    private const val SCREENNAME_REGISTRY = "my_account_register"
    private const val SCREENNAME_SUBSCRIPTION_LINES = "register_select_lines"
    private const val SCREENNAME_PERSONALIZE_ACCOUNT = "register_customize_account"

    /**
     * These SCREEN_NAME_* values go into event payloads through createEvent, while the
     * SCREENNAME_* values above are only passed to createScreenViewEvent. The derived names append
     * a step after " | ", giving for example "registro | lineas".
     */
    private const val SCREEN_NAME_REGISTRY = "registro"
    private const val SCREEN_NAME_SUBSCRIPTION_LINES = "$SCREEN_NAME_REGISTRY | lineas"
    private const val SCREEN_NAME_PERSONALIZE_ACCOUNT = "$SCREEN_NAME_REGISTRY | personalizarCuenta"

    // Constants - Page types
    private const val PAGE_TYPE_REGISTRY = "registro"
    private const val PAGE_TYPE_LANDING = "landing"

    // Constants - Categories
    private const val CATEGORY_REGISTRY = "registro"
    private const val CATEGORY_FORM_REGISTRY_ERROR = "form-registro-error"
    private const val CATEGORY_LANDING = "landing"

    // Constants - Actions
    private const val ACTION_REGISTRY = "registro"
    private const val ACTION_NEWSLETTER = "newsletter"
    private const val ACTION_PRIVACY = "privacidad"
    private const val ACTION_MOBILE_PREFIX = "prefijo_movil"
    private const val ACTION_LOGIN = "registro_login"
    private const val ACTION_LINEAS = "lineas"
    private const val ACTION_PERSONALIZE_ACCOUNT = "personaliza_cuenta"
    private const val ACTION_INLINE_VALIDATION = "inline validation"
    private const val ACTION_POST_VALIDATION = "post validation"

    // Constants - Labels
    private const val LABEL_SHOW = "show"
    private const val LABEL_SIGNUP = "signup"
    private const val LABEL_SUBSCRIBE = "subscribe"
    private const val LABEL_LOGIN = "volver_login"
    private const val LABEL_QUIT = "quit"
    private const val LABEL_UNDEFINED = "undefined"
    /**
     * Inline labels carry the STEP1 prefix and post labels start with an underscore. Field pairs
     * them up, and createValidationErrorEvent picks one according to ValidationSource.
     */
    private const val LABEL_INLINE_VALIDATION_EMAIL = "STEP1_cfEmail"
    private const val LABEL_POST_VALIDATION_EMAIL = "_cfEmail"
    private const val LABEL_INLINE_VALIDATION_PASSWORD = "STEP1_cfPassw"
    private const val LABEL_POST_VALIDATION_PASSWORD = "_cfPassw"
    private const val LABEL_INLINE_VALIDATION_MOBILE = "STEP1_cfTelf"
    private const val LABEL_POST_VALIDATION_MOBILE = "_cfTelf"
    /**
     * Joins the per-line entries in the createSubscriptionsChangedEvent label.
     */
    private const val SEPARATOR = "|"

    private const val LABEL_PERSONALIZE_ACCOUNT_YES = "si_personalizar"
    private const val LABEL_PERSONALIZE_ACCOUNT_NO = "no_personalizar"

    // Constants - Values
    private const val NATIVE_METHOD = "native"

    // Constants - Parameters
    private const val PARAM_LOCATION = "location"
    private const val PARAM_NEWSLETTER_SUBSCRIPTION = "newsletter_subscription"
    /**
     * Sent with the fixed value 1 in createSignUpEvent.
     */
    private const val PARAM_SINGS_UP = "sign_ups"
    private const val LOCATION_FORM_REGISTRO = "registro"
    private const val NO = "no"
    private const val YES = "si"

    /**
     * Besides the show label, the registry-hit scope sets the location form to "registro" and
     * calls setRegistryForm and setNewsletterForm on the same builder.
     */
    fun createAccountFormVisibleEvent(): MangoEvent<*> = createEvent(
        screenName = SCREEN_NAME_REGISTRY,
        pageType = PAGE_TYPE_REGISTRY,
        category = CATEGORY_REGISTRY,
        action = ACTION_REGISTRY,
        label = LABEL_SHOW,
        extra = { builder ->
            withRegistryHitScope(builder) {
                setLocationForm(LOCATION_FORM_REGISTRO)
                setRegistryForm()
                setNewsletterForm()
            }
        },
    )

    /**
     * No page type is passed, so createEvent sends null for it. For example, EMAIL with INLINE
     * gives action "inline validation" and label "STEP1_cfEmail", while EMAIL with POST gives
     * "post validation" and "_cfEmail". UNDEFINED gives "undefined" for either source.
     */
    fun createValidationErrorEvent(
        field: Field,
        validationSource: ValidationSource,
    ): MangoEvent<*> = createEvent(
        screenName = SCREEN_NAME_REGISTRY,
        category = CATEGORY_FORM_REGISTRY_ERROR,
        action = validationSource.action,
        label = when (validationSource) {
            ValidationSource.INLINE -> field.inlineValidationLabel
            ValidationSource.POST -> field.postValidationLabel
        },
    )

    /**
     * Only the exact value "landing_registry" switches page type and category to "landing"; any
     * other value keeps "registro". A null externalId is sent as an empty string. The raw
     * analyticLocation also becomes the location param of the second event, which follows the
     * scoped event in the returned list.
     */
    fun createAccountConfirmedAndUserLoggedInEvent(
        externalId: String?,
        creationDate: String,
        lifeCycleStatus: String?,
        analyticLocation: String,
    ): List<MangoEvent<*>> = listOf(
        createEvent(
            screenName = SCREEN_NAME_REGISTRY,
            pageType = if (analyticLocation == "landing_registry") PAGE_TYPE_LANDING else PAGE_TYPE_REGISTRY,
            category = if (analyticLocation == "landing_registry") CATEGORY_LANDING else CATEGORY_REGISTRY,
            action = ACTION_REGISTRY,
            label = LABEL_SIGNUP,
            extra = { builder ->
                withRegistryHitScope(builder) {
                    setLocationForm(LOCATION_FORM_REGISTRO)
                    setAccountCreated()
                }
                builder.withUserScope {
                    setLogin(true)
                    setExternalId(externalId.orEmpty())
                    setLifeCycleStatus(lifeCycleStatus, creationDate)
                }
            },
        ),
        createSignUpEvent(analyticLocation),
    )

    /**
     * The location argument only reaches the second, newsletter_subscribe event. The first event
     * always reports the location form "registro".
     */
    fun createNewsletterSubscriptionEvent(
        location: String,
    ): List<MangoEvent<*>> = listOf(
        createEvent(
            screenName = SCREEN_NAME_REGISTRY,
            pageType = PAGE_TYPE_REGISTRY,
            category = CATEGORY_REGISTRY,
            action = ACTION_NEWSLETTER,
            label = LABEL_SUBSCRIBE,
            extra = { builder ->
                withRegistryHitScope(builder) {
                    setLocationForm(LOCATION_FORM_REGISTRO)
                    setNewsletterSubscription()
                }
            },
        ),
        createNewsletterSubscribeEvent(location),
    )

    /**
     * The privacy, mobile-prefix and login events pass no page type, so their payload carries a
     * null page type.
     */
    fun createPrivacyPolicyEvent(): MangoEvent<*> = createEvent(
        screenName = SCREEN_NAME_REGISTRY,
        category = CATEGORY_REGISTRY,
        action = ACTION_PRIVACY,
        label = LABEL_SHOW,
    )

    fun createMobilePrefixEvent(): MangoEvent<*> = createEvent(
        screenName = SCREEN_NAME_REGISTRY,
        category = CATEGORY_REGISTRY,
        action = ACTION_MOBILE_PREFIX,
        label = LABEL_SHOW,
    )

    fun createLoginEvent(): MangoEvent<*> = createEvent(
        screenName = SCREEN_NAME_REGISTRY,
        category = CATEGORY_REGISTRY,
        action = ACTION_LOGIN,
        label = LABEL_LOGIN,
    )

    /**
     * Entries follow the map's iteration order. For example, lines "a" to true and "b" to false
     * give "a:si|b:no", and an empty map gives an empty label.
     */
    fun createSubscriptionsChangedEvent(
        subscriptions: Map<LineModel, Boolean>,
    ): MangoEvent<*> {
        // Each line as "<id>:si" or "<id>:no", joined by the separator
        val label = subscriptions.map { (line, isUserInterested) ->
            "${line.id}:" + if (isUserInterested) YES else NO
        }.joinToString(SEPARATOR)
        return createEvent(
            screenName = SCREEN_NAME_SUBSCRIPTION_LINES,
            pageType = PAGE_TYPE_REGISTRY,
            category = CATEGORY_REGISTRY,
            action = ACTION_NEWSLETTER,
            label = label,
            extra = { builder ->
                withRegistryHitScope(builder) {
                    setLocationForm(LOCATION_FORM_REGISTRO)
                }
            },
        )
    }

    /**
     * This and the three personalization events below differ only in screen name, action and
     * label, and none of them adds a scope.
     */
    fun createQuitSubscriptionLinesEvent() = createEvent(
        screenName = SCREEN_NAME_SUBSCRIPTION_LINES,
        pageType = PAGE_TYPE_REGISTRY,
        category = CATEGORY_REGISTRY,
        action = ACTION_LINEAS,
        label = LABEL_QUIT,
    )

    fun createSkipAccountPersonalizationEvent() = createEvent(
        screenName = SCREEN_NAME_PERSONALIZE_ACCOUNT,
        pageType = PAGE_TYPE_REGISTRY,
        category = CATEGORY_REGISTRY,
        action = ACTION_PERSONALIZE_ACCOUNT,
        label = LABEL_PERSONALIZE_ACCOUNT_NO,
    )

    fun createSaveAccountPersonalizationEvent() = createEvent(
        screenName = SCREEN_NAME_PERSONALIZE_ACCOUNT,
        pageType = PAGE_TYPE_REGISTRY,
        category = CATEGORY_REGISTRY,
        action = ACTION_PERSONALIZE_ACCOUNT,
        label = LABEL_PERSONALIZE_ACCOUNT_YES,
    )

    fun createQuitAccountPersonalizationEvent() = createEvent(
        screenName = SCREEN_NAME_PERSONALIZE_ACCOUNT,
        pageType = PAGE_TYPE_REGISTRY,
        category = CATEGORY_REGISTRY,
        action = ACTION_PERSONALIZE_ACCOUNT,
        label = LABEL_QUIT,
    )

    /**
     * For example, name true, postcode false, birthday true and gender FEMALE give the label
     * "name:si|postcode:no|birthday:si|gender:M".
     */
    fun createAccountPersonalizationSucceededEvent(
        nameFilled: Boolean,
        postalCodeFilled: Boolean,
        birthdayFilled: Boolean,
        gender: Gender?,
    ): MangoEvent<*> {
        // A null gender reports Gender.DONT_ANSWER.id as-is, not through genderForAnalytics, so the
        // sent value is whatever that id holds.
        val genderFilled = gender?.genderForAnalytics ?: Gender.DONT_ANSWER.id
        return createEvent(
            screenName = SCREEN_NAME_PERSONALIZE_ACCOUNT,
            pageType = PAGE_TYPE_REGISTRY,
            category = CATEGORY_REGISTRY,
            action = ACTION_PERSONALIZE_ACCOUNT,
            label = "name:${nameFilled.toLabel()}|postcode:${postalCodeFilled.toLabel()}|birthday:${birthdayFilled.toLabel()}|gender:$genderFilled"
        )
    }

    /**
     * The when is used as a value without an else, so every Gender entry needs its own branch here
     * for the code to compile.
     */
    private val Gender.genderForAnalytics
        get() = when (this) {
            Gender.FEMALE -> "M"
            Gender.MALE -> "H"
            Gender.NON_BINARY -> "X"
            Gender.DONT_ANSWER -> "N"
        }

    /**
     * Uses EcommerceAction.COMPLETE_REGISTER as the event, with method "native", a sign-ups count
     * of 1 and the caller's location. No screen name, category or label is set.
     */
    private fun createSignUpEvent(
        location: String,
    ): MangoEvent<*> = MangoEvent.TagManagerEvent(
        payload = EventBuilder(
            EcommerceAction.COMPLETE_REGISTER,
        )
            .customParam(
                "method",
                NATIVE_METHOD,
            )
            .customParam(
                PARAM_SINGS_UP,
                1,
            )
            .customParam(
                PARAM_LOCATION,
                location,
            )
            .create(),
    )

    /**
     * Same params as createSignUpEvent, but under the named event "newsletter_subscribe" with a
     * newsletter_subscription count of 1.
     */
    private fun createNewsletterSubscribeEvent(
        location: String,
    ): MangoEvent.TagManagerEvent = MangoEvent.TagManagerEvent(
        payload = EventBuilder("newsletter_subscribe")
            .customParam(
                "method",
                NATIVE_METHOD,
            )
            .customParam(
                PARAM_NEWSLETTER_SUBSCRIPTION,
                1,
            )
            .customParam(
                PARAM_LOCATION,
                location,
            )
            .create(),
    )

    /**
     * Screen views carry only the SCREENNAME_* value through ScreenViewEventBuilder, with no
     * category, action or label.
     */
    fun createRegisterScreenView() =
        createScreenViewEvent(SCREENNAME_REGISTRY)

    fun createSelectLinesScreenView() =
        createScreenViewEvent(SCREENNAME_SUBSCRIPTION_LINES)

    fun createCustomizeAccountScreenView() =
        createScreenViewEvent(SCREENNAME_PERSONALIZE_ACCOUNT)

    private fun createScreenViewEvent(screenName: String): MangoEvent<*> {
        return MangoEvent.TagManagerEvent(
            payload = ScreenViewEventBuilder(screenName).create()
        )
    }

    /**
     * Maps true to "si" and false to "no" for the personalization label.
     */
    private fun Boolean.toLabel() = if (this) YES else NO

    /**
     * create() is called on whatever the extra lambda returns, so a custom lambda must end with
     * the builder expression it wants finished. The default lambda returns the EventBuilder
     * unchanged. Defaults let callers omit the screen name, which then becomes "registro", and the
     * page type, which stays null.
     */
    private fun createEvent(
        screenName: String = SCREEN_NAME_REGISTRY,
        pageType: String? = null,
        category: String,
        action: String,
        label: String,
        extra: (EventBuilder) -> BaseBuilder<*> = { it },
    ): MangoEvent<*> = MangoEvent.TagManagerEvent(
        payload = extra(
            EventBuilder()
                .screenName(screenName)
                .pageType(pageType)
                .category(category)
                .action(action)
                .label(label),
        ).create(),
    )

    /**
     * Supplies the action string of a validation error event.
     */
    enum class ValidationSource(val action: String) {
        INLINE(ACTION_INLINE_VALIDATION),
        POST(ACTION_POST_VALIDATION)
    }

    /**
     * Holds the label used for each validation source. UNDEFINED uses "undefined" for both
     * sources.
     */
    enum class Field(
        val inlineValidationLabel: String,
        val postValidationLabel: String
    ) {
        EMAIL(LABEL_INLINE_VALIDATION_EMAIL, LABEL_POST_VALIDATION_EMAIL),
        PASSWORD(LABEL_INLINE_VALIDATION_PASSWORD, LABEL_POST_VALIDATION_PASSWORD),
        MOBILE(LABEL_INLINE_VALIDATION_MOBILE, LABEL_POST_VALIDATION_MOBILE),
        UNDEFINED(LABEL_UNDEFINED, LABEL_UNDEFINED)
    }
}
