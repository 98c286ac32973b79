/*
 * Fixed strings for the registry flow's analytics event names, screen name and the extraData key
 * that holds the location.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.analytic

/**
 * Analytics constants for the registry flow.
 */
internal object RegistryAnalytics {
    const val SCREEN_CLASS_PREFIX = "registry_"
    const val POST_VALIDATION_PREFIX = "registry_"

    /**
     * Resolves to "registry_show"; the newsletter event below has no prefix.
     */
    const val SHOW_FORM_EVENT_NAME = SCREEN_CLASS_PREFIX + "show"
    const val SHOW_NEWSLETTER_EVENT_NAME = "newsletter_show"

    const val SCREEN_NAME = "registry"

    const val LOCATION = "location"
}
