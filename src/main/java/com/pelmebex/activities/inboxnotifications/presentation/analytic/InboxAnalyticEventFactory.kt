/*
 * Builds the analytics events for the inbox screen and push permissions, wrapping EventAnalytics
 * builder output as MangoEvent.TagManagerEvent. InboxAnalytic calls these functions from inside
 * its tracker lambdas, while message opens are delegated to SalesForceTracker.
 */
package com.pelmebex.activities.inboxnotifications.presentation.analytic

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.SalesForceTracker
import com.pelmebex.core.analytic.ScreenViewEventBuilder
import com.salesforce.marketingcloud.messages.inbox.InboxMessage

import kotlin.jvm.JvmStatic

object InboxAnalyticEventFactory {
  private const val SCREENNAME_INBOX = "inbox"
  /**
   * Produces the screen path "/inbox", which the screen event uses while the screen view event
   * takes the bare name.
   */
  private const val SCREEN_NAME_INBOX = "/$SCREENNAME_INBOX"

  private const val CATEGORY_INBOX = SCREENNAME_INBOX

  private const val EVENT_LABEL_SHOW = "show"
  private const val EVENT_LABEL_ALLOWED = "allowed"
  private const val EVENT_LABEL_NOT_ALLOWED = "not allowed"

  private const val EVENT_CUSTOM_USER_PUSH = "user_push_notifications"

  @JvmStatic
  fun createInboxMangoEvent(
    eventAction: String,
    eventCategory: String = CATEGORY_INBOX,
    eventLabel: String = EVENT_LABEL_SHOW
  ): MangoEvent<*> {
    val event = EventAnalytics.EventBuilder()
      .category(eventCategory)
      .action(eventAction)
      .label(eventLabel)
      .create()
    return MangoEvent.TagManagerEvent(event)
  }

  @JvmStatic
  fun onNotificationPermissionResult(allowed: Boolean): MangoEvent<*> {
    // The label starts as "not allowed" and is replaced only on the allowed path.
    val eventBuilder = EventAnalytics.EventBuilder()
      .category(CATEGORY_INBOX)
      .action(InboxAnalytic.EVENT_ACTION_PERMISOS_PUSH)
      .label(EVENT_LABEL_NOT_ALLOWED)
    // The results of these calls are discarded, so the change relies on the builder updating
    // eventBuilder in place. Only an allowed result also carries the user_push_notifications
    // custom parameter.
    if (allowed) {
      eventBuilder
        .label(EVENT_LABEL_ALLOWED)
        .customParam(EVENT_CUSTOM_USER_PUSH, EVENT_LABEL_ALLOWED)
    }
    val event = eventBuilder.create()
    return MangoEvent.TagManagerEvent(event)
  }

  @JvmStatic
  fun onShowInboxScreen(): List<MangoEvent<*>> {
    val event = EventAnalytics.ScreenEventBuilder(SCREEN_NAME_INBOX).create()
    val screenViewEvent = ScreenViewEventBuilder(SCREENNAME_INBOX).create()
    return listOf(
      MangoEvent.TagManagerEvent(event),
      MangoEvent.TagManagerEvent(screenViewEvent)
    )
  }

  @JvmStatic
  fun onMarkInboxMessageAsOpen(inboxMessage: InboxMessage): MangoEvent<*> =
    SalesForceTracker.createInboxOpenEvent(inboxMessage)
}
