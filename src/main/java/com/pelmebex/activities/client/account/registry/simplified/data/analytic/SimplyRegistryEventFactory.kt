/*
 * Builds the tag-manager events for registration analytics: screen views, events identified only
 * by name, and GA3-style events with screen name, page type, category, action and label. Every
 * builder wraps its result in MangoEvent.TagManagerEvent. SimplyRegistryAnalyticsImpl also reads
 * these constants to compose its event names.
 */
package com.pelmebex.activities.client.account.registry.simplified.data.analytic

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.ScreenViewEventBuilder

const val LABEL_SHOW = "show"
const val SCREEN_NAME = "registry"
const val SCREEN_NAME_REGISTRY_SEARCH = "registro"
const val ACTION_NEWSLETTER = "newsletter"
const val ACTION_REGISTRY = "registro"

internal fun generateScreenName(screenName: String, screenClass: String): MangoEvent.TagManagerEvent =
    MangoEvent.TagManagerEvent(
        ScreenViewEventBuilder(screenName, screenClass).create()
    )

internal fun generateSimpleEvent(
    eventName: String
): MangoEvent.TagManagerEvent =
    MangoEvent.TagManagerEvent(
        EventAnalytics.EventBuilder(eventName).create()
    )

/**
 * With location "tabsearch", this gives screen "registro", page type and category "tabsearch",
 * action "registro" and label "show".
 */
internal fun generateShowFormGA3Event(
    location: String
): MangoEvent<*> = createGA3Event(
    screenName = SCREEN_NAME_REGISTRY_SEARCH,
    pageType = location,
    category = location,
    action = ACTION_REGISTRY,
    label = LABEL_SHOW
)

/**
 * This differs from the form event only in its action, "newsletter".
 */
internal fun generateShowNewsletterGA3Event(
    location: String
): MangoEvent<*> =
    createGA3Event(
        screenName = SCREEN_NAME_REGISTRY_SEARCH,
        pageType = location,
        category = location,
        action = ACTION_NEWSLETTER,
        label = LABEL_SHOW
    )

/**
 * Fills an empty EventBuilder one field at a time. The extra lambda may add more fields and must
 * return a builder; by default it returns the builder unchanged.
 */
private fun createGA3Event(
    screenName: String = SCREEN_NAME_REGISTRY_SEARCH,
    pageType: String? = null,
    category: String,
    action: String,
    label: String,
    extra: EventAnalytics.EventBuilder.() -> EventAnalytics.BaseBuilder<*> = { this }
): MangoEvent<*> =
    EventAnalytics.EventBuilder()
        .screenName(screenName)
        .pageType(pageType)
        .category(category)
        .action(action)
        .label(label)
        .extra()
        .create()
        .let { MangoEvent.TagManagerEvent(it) }
