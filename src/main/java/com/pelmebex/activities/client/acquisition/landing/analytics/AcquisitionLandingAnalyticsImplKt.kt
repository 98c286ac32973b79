/*
 * Defines the event names and field values used by the acquisition landing analytics; registro
 * serves as both the screen name and the action of the GA3 event.
 */
@file:JvmName("AcquisitionLandingAnalyticsImplKt")

package com.pelmebex.activities.client.acquisition.landing.analytics

const val SCREEN_NAME = "landing_registry"

const val PRIVACY_POLICY_CLICK = "registry_landing_privacy_policy"

const val PASS_INPUT_ERROR = "registry_landing_post_validation_password"

const val SHOW_FORM_EVENT_NAME = "registry_show"

const val SKIP_EVENT_NAME = "registry_landing_skip"

const val SCREEN_NAME_REGISTRY_SEARCH = "registro"

const val ACTION_REGISTRY = "registro"

const val LABEL_SHOW = "show"

const val LOCATION_VALUE = "landing"
