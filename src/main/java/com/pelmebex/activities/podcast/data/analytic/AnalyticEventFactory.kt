/*
 * Builds podcast analytics events in two forms, each wrapped as a TagManagerEvent. One form uses
 * category, action and label. The other is named by its action and can carry one optional custom
 * parameter.
 */
package com.pelmebex.activities.podcast.data.analytic

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

private const val EVENT_CATEGORY_PODCAST = "podcast"

/**
 * The category is fixed to the podcast constant, so only the action and an optional label vary
 * between events.
 */
fun registerPodcastEvent(eventAction: String, eventLabel: String?): MangoEvent<*> {
  val analytics =
      EventAnalytics.EventBuilder()
          .category(EVENT_CATEGORY_PODCAST)
          .action(eventAction)
          .label(eventLabel)
          .create()
  return MangoEvent.TagManagerEvent(payload = analytics)
}

fun registerPodcastEventGA4(
    eventAction: String,
    eventParameter: String? = null,
    eventParameterValue: String? = null,
): MangoEvent<*> {
  val analytics =
      if (eventParameter.isNullOrBlank().not() && eventParameterValue.isNullOrBlank().not())
          EventAnalytics.EventBuilder(eventAction)
              .customParam(eventParameter, eventParameterValue)
              .create()
      else EventAnalytics.EventBuilder(eventAction).create()

  return MangoEvent.TagManagerEvent(payload = analytics)
}
