/*
 * Defines a fixed set of default analytics parameters, each a name and value string pair that can
 * be written into a Bundle. Each subclass sets its own constant name and turns its input into a
 * string. Nullable ids become empty strings, and booleans map to a pair of labels such as allowed
 * and not allowed. asBundle adds the pair to a given bundle or to a new one, so several params can
 * be chained into one Bundle.
 */
package com.pelmebex.core.analytic

import android.os.Bundle

sealed class EventDefaultParam private constructor(
    val name: String,
    val value: String,
) {

    /**
     * Returns the bundle it was given, with this pair added, so calls can chain; with null, a new
     * Bundle holds only this pair.
     */
    fun asBundle(bundle: Bundle? = null): Bundle =
        (bundle ?: Bundle()).apply {
            putString(name, value)
        }

    // region Param defs
    class ClientId(value: String?) : EventDefaultParam(
        NAME_CLIENT_ID,
        value.orEmpty()
    )

    /**
     * A null id becomes an empty string rather than leaving the key out.
     */
    class UserId(value: String?) : EventDefaultParam(
        NAME_USER_ID,
        value.orEmpty()
    )

    class Language(value: String) : EventDefaultParam(
        NAME_LANGUAGE,
        value
    )

    class CountryISO(value: String) : EventDefaultParam(
        NAME_COUNTRY_ISO,
        value
    )

    class NewsletterSubscriber(value: Boolean) : EventDefaultParam(
        NAME_NEWSLETTER_SUBSCRIBER,
        value.asString(VALUE_NEWSLETTER_YES, VALUE_NEWSLETTER_NO)
    )

    class PushNotifications(value: Boolean) : EventDefaultParam(
        NAME_PUSH_NOTIFICATIONS,
        value.asString(VALUE_PUSH_ALLOWED, VALUE_PUSH_NOT_ALLOWED)
    )

    /**
     * asString is called on a constant false, so the value is always VALUE_ENVIRONMENT_PRO, the
     * ifFalse argument.
     */
    object Environment : EventDefaultParam(
        NAME_ENVIRONMENT,
        false.asString(VALUE_ENVIRONMENT_PRE, VALUE_ENVIRONMENT_PRO)
    )

    class BusinessLine(value: String) : EventDefaultParam(
        NAME_BUSINESS_LINE,
        value
    )

    /**
     * Unlike the other boolean params, this uses Boolean.toString, which gives "true" or "false"
     * rather than a pair of labels.
     */
    class UserLogged(value: Boolean) : EventDefaultParam(
        NAME_USER_LOGGED,
        value.toString()
    )

    class LocationPermission(value: Boolean) : EventDefaultParam(
        PERMISSION_LOCATION,
        value.asString(VALUE_PERMISSION_LOCATION_YES, VALUE_PERMISSION_LOCATION_NO)
    )
    // endregion

    companion object {

        //natural params

        const val NAME_CLIENT_ID = "client_id"
        const val NAME_USER_ID = "user_id"
        const val NAME_LANGUAGE = "language"
        const val NAME_COUNTRY_ISO = "country_iso"
        const val NAME_BUSINESS_LINE = "page_brand"
        const val NAME_ENVIRONMENT = "environment"

        const val NAME_NEWSLETTER_SUBSCRIBER = "newsletter_subscriber"
        const val NAME_PUSH_NOTIFICATIONS = "push_notifications"
        const val NAME_USER_LOGGED = "user_logged"
        const val PERMISSION_LOCATION = "user_permissions_location"

        const val VALUE_PUSH_ALLOWED = "allowed"
        const val VALUE_PUSH_NOT_ALLOWED = "not allowed"

        const val VALUE_ENVIRONMENT_PRO = "pro"
        const val VALUE_ENVIRONMENT_PRE = "pre"

        const val VALUE_NEWSLETTER_YES = "si"
        const val VALUE_NEWSLETTER_NO = "no"

        const val VALUE_PERMISSION_LOCATION_YES = "si"
        const val VALUE_PERMISSION_LOCATION_NO = "no"

        //transformations

        private fun Boolean.asString(ifTrue: String, ifFalse: String): String = when (this) {
            true -> ifTrue
            false -> ifFalse
        }
    }
}
