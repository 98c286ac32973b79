/*
 * Sends the acquisition landing analytics by turning each screen view or user action into
 * tag-manager events passed to the tracker's send helpers. Most actions send one simple named
 * event. Loading the form sends a sequence of a simple event plus a GA3-style event built by
 * createGA3Event. All names and values come from the top-level constants.
 */
package com.pelmebex.activities.client.acquisition.landing.analytics

import com.pelmebex.activities.client.acquisition.landing.domain.AcquisitionLandingAnalytics
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.ScreenViewEventBuilder
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.sendSafeSingleEvent
import javax.inject.Inject

class AcquisitionLandingAnalyticsImpl @Inject constructor(
    private val mangoTracker: MangoTracker,
) : AcquisitionLandingAnalytics {

    override fun sendScreenName() {
        mangoTracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(ScreenViewEventBuilder(SCREEN_NAME).create())
        }
    }

    /**
     * Sends two events as one sequence: the plain registry_show event, then a GA3 event with page
     * type and category landing, screen name and action registro, and label show.
     */
    override fun onFormLoaded() {
        mangoTracker.sendSafeEventSequence {
            listOf(
                generateSimpleEvent(SHOW_FORM_EVENT_NAME),
                generateShowFormGA3Event(),
            )
        }
    }

    override fun onPrivacyPolicyClick() {
        mangoTracker.sendSafeSingleEvent { generateSimpleEvent(PRIVACY_POLICY_CLICK) }
    }

    override fun onSkipClick() {
        mangoTracker.sendSafeSingleEvent { generateSimpleEvent(SKIP_EVENT_NAME) }
    }

    override fun onPassError() {
        mangoTracker.sendSafeSingleEvent { generateSimpleEvent(PASS_INPUT_ERROR) }
    }

    private fun generateSimpleEvent(
        eventName: String,
    ) = MangoEvent.TagManagerEvent(
        EventAnalytics.EventBuilder(
            eventName,
        ).create()
    )

    private fun generateShowFormGA3Event() = createGA3Event(
        screenName = SCREEN_NAME_REGISTRY_SEARCH,
        pageType = LOCATION_VALUE,
        category = LOCATION_VALUE,
        action = ACTION_REGISTRY,
        label = LABEL_SHOW,
    )

    /**
     * Sets the builder fields in order, then lets optionsAction add more before create. The
     * default returns the builder unchanged, so no extra fields are set, and pageType defaults to
     * null.
     */
    private fun createGA3Event(
        screenName: String = SCREEN_NAME_REGISTRY_SEARCH,
        pageType: String? = null,
        category: String,
        action: String,
        label: String,
        optionsAction: EventAnalytics.EventBuilder.() -> EventAnalytics.BaseBuilder<*> = { this },
    ): MangoEvent<*> = MangoEvent.TagManagerEvent(
        EventAnalytics.EventBuilder()
            .screenName(screenName)
            .pageType(pageType)
            .category(category)
            .action(action)
            .label(label)
            .optionsAction()
            .create()
    )
}
