/*
 * Builds the tag-manager analytics events for the onboarding flow as top-level functions that only
 * create events and leave sending to callers such as OnBoardingAnalyticImpl. A screen display
 * yields two events, and every user action goes through defaultEvent, which fixes the category to
 * "onboarding".
 */
package com.pelmebex.activities.onboarding.data.analytic

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.ScreenViewEventBuilder

private const val CATEGORY_ONBOARDING = "onboarding"
private const val ACTION_COUNTRYLANG_MANDATORY = "seleccion_pais_obligatorio"
private const val EVENT_ONBOARDING = "bienvenida"
private const val ACTION_COUNTRYLANG_CLICK = "pais-idioma"
private const val ACTION_LATER = "mas-tarde"
private const val ACTION_LOGIN = "login"
private const val ACTION_REGISTRY = "crear-cuenta"
private const val ACTION_LINES_SKIP = "saltar"
private const val EVENT_LINES_SELECTION = "lineas"
private const val ACTION_PERMISSION_PUSH = "permisos-push"
private const val EVENT_LABEL_ALLOW = "allowed"
private const val EVENT_LABEL_NOT_ALLOW = "not allowed"
private const val PAGE_TYPE_ONBOARDING = "onboarding"


/**
 * screenName feeds the screen event tagged with the onboarding page type and screenViewName the
 * separate screen-view event, returned as a two-element list in that order.
 */
fun onShowScreenEvent(screenName: String, screenViewName: String): List<MangoEvent<*>> =
    listOf(
        MangoEvent.TagManagerEvent(
            EventAnalytics.ScreenEventBuilder(screenName)
                .pageType(PAGE_TYPE_ONBOARDING)
                .create()
        ),
        MangoEvent.TagManagerEvent(ScreenViewEventBuilder(screenViewName).create())
    )

/**
 * Label comes first and action is optional, so onLoginClickEvent() yields category "onboarding",
 * action "bienvenida", label "login"; the ACTION_ constants passed alone act as labels.
 */
fun defaultEvent(label: String, eventAction: String = EVENT_ONBOARDING): MangoEvent<*> =
    MangoEvent.TagManagerEvent(
        EventAnalytics.EventBuilder()
            .category(CATEGORY_ONBOARDING)
            .action(eventAction)
            .label(label)
            .create()
    )

fun onChooseCountryRequiredEvent(label: String): MangoEvent<*> =
    defaultEvent(label, ACTION_COUNTRYLANG_MANDATORY)

fun onChooseCountryClickEvent(): MangoEvent<*> =
    defaultEvent(ACTION_COUNTRYLANG_CLICK)

fun onLaterClickEvent(): MangoEvent<*> = defaultEvent(ACTION_LATER)

fun onLoginClickEvent(): MangoEvent<*> = defaultEvent(ACTION_LOGIN)

fun onRegistryClickEvent(): MangoEvent<*> = defaultEvent(ACTION_REGISTRY)

/**
 * Action "lineas" with label "saltar", the same action onLinesSelectedEvent uses, so both outcomes
 * of the line screen share one action.
 */
fun onSkipLineSelectorEvent(): MangoEvent<*> =
    defaultEvent(ACTION_LINES_SKIP, EVENT_LINES_SELECTION)

fun onLinesSelectedEvent(linesSelected: String): MangoEvent<*> =
    defaultEvent(linesSelected, EVENT_LINES_SELECTION)

fun onAllowNotifications(allow: Boolean): MangoEvent<*> =
    defaultEvent(if (allow) EVENT_LABEL_ALLOW else EVENT_LABEL_NOT_ALLOW, ACTION_PERMISSION_PUSH)
