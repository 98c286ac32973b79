/*
 * Records inbox and push-permission analytics: each public method hands a lambda to the inherited
 * tracker, and that lambda builds its event through InboxAnalyticEventFactory. Most methods go
 * through sendSafeSingleEvent, while the inbox screen view goes through sendSafeEventSequence
 * because it yields a list of events. Permission events share the "permisos-push" action and
 * differ by category and label. Marketing clicks first resolve a campaign name from the message's
 * custom keys, which then becomes the event action.
 */
package com.pelmebex.activities.inboxnotifications.presentation.analytic

import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.activities.salesforce.domain.SalesforceKeys
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.salesforce.marketingcloud.messages.inbox.InboxMessage

import javax.inject.Inject

class InboxAnalytic @Inject constructor(
    tracker: MangoTracker,
    private val salesforceHelper: SalesforceHelper
) : AnalyticsHelper(tracker) {

  /**
   * The event comes from the Salesforce tracker's inbox open event rather than a tag manager
   * event.
   */
  fun onMarkMessageAsOpen(inboxMessage: InboxMessage) {
    tracker.sendSafeSingleEvent {
      InboxAnalyticEventFactory.onMarkInboxMessageAsOpen(inboxMessage)
    }
  }

  /**
   * The factory returns two events, a screen event and a screen view event, so the sequence sender
   * is used.
   */
  fun onShowInboxScreen() {
    tracker.sendSafeEventSequence {
      InboxAnalyticEventFactory.onShowInboxScreen()
    }
  }

  fun onClickMarketingMessage(customKeys: Map<String, String>?) {
    tracker.sendSafeSingleEvent {
      // Each extraction runs twice, once per property; when it returns null, a SalesforceKeys
      // placeholder is read instead so that both properties can still be accessed.
      var utm = (SalesforceHelper.extractDestinationInboxUrl(customKeys) ?: SalesforceKeys("")).utmCampaign
      val campaign = (SalesforceHelper.extractDestinationInboxUrl(customKeys) ?: SalesforceKeys("")).campaign
      val utmGeneral = (SalesforceHelper.extractDestinationUrl(customKeys) ?: SalesforceKeys("")).utmCampaign
      val campaignGeneral = (SalesforceHelper.extractDestinationUrl(customKeys) ?: SalesforceKeys("")).campaign
      // Inbox campaign first, then the general campaign, then the inbox utm unless it is the empty placeholder
      utm = campaign ?: campaignGeneral ?: if (utm == "empty_campaign") utmGeneral else utm
      // The resolved name becomes the event action, while category "inbox" and label "show" come
      // from the factory defaults. For example, with no inbox or general campaign and an inbox utm
      // of "empty_campaign", the general utm is sent.
      InboxAnalyticEventFactory.createInboxMangoEvent(utm)
    }
  }

  fun onClickCampaignButton(utmCampaign: String, eventLabel: String) {
    tracker.sendSafeSingleEvent {
      InboxAnalyticEventFactory.createInboxMangoEvent(
        eventAction = utmCampaign,
        eventCategory = CATEGORY_INBOX,
        eventLabel = "${EVENT_LABEL_CTA}$eventLabel",
      )
    }
  }

  fun onShowNotificationEmptyState() {
    tracker.sendSafeSingleEvent {
      InboxAnalyticEventFactory.createInboxMangoEvent(
        eventAction = EVENT_ACTION_PERMISOS_PUSH,
        eventCategory = EVENT_CATEGORY_EMPTY_INBOX
      )
    }
  }

  fun onEnableNotificationClick(emptyInbox: Boolean) {
    tracker.sendSafeSingleEvent {
      InboxAnalyticEventFactory.createInboxMangoEvent(
        eventAction = EVENT_ACTION_PERMISOS_PUSH,
        eventCategory = if (emptyInbox) EVENT_CATEGORY_EMPTY_INBOX else CATEGORY_INBOX,
        eventLabel = EVENT_LABEL_PRE_ALLOWED
      )
    }
  }

  fun onShowNotificationSnackbar() {
    tracker.sendSafeSingleEvent {
      // Category and label fall back to the factory defaults, "inbox" and "show".
      InboxAnalyticEventFactory.createInboxMangoEvent(eventAction = EVENT_ACTION_PERMISOS_PUSH)
    }
  }

  fun onCloseNotificationSnackbar() {
    tracker.sendSafeSingleEvent {
      InboxAnalyticEventFactory.createInboxMangoEvent(
        eventAction = EVENT_ACTION_PERMISOS_PUSH,
        eventCategory = CATEGORY_INBOX,
        eventLabel = EVENT_LABEL_CLOSE
      )
    }
  }

  fun onNotificationPermissionResult(allowed: Boolean) {
    tracker.sendSafeSingleEvent {
      InboxAnalyticEventFactory.onNotificationPermissionResult(allowed)
    }
  }

  companion object {
    private const val CATEGORY_INBOX = "inbox"

    /**
     * This stays public because the factory reads it for the permission result event.
     */
    const val EVENT_ACTION_PERMISOS_PUSH = "permisos-push"
    private const val EVENT_LABEL_CTA = "CTA-"
    private const val EVENT_LABEL_CLOSE = "close"
    private const val EVENT_LABEL_PRE_ALLOWED = "pre-allowed"

    private const val EVENT_CATEGORY_EMPTY_INBOX = "empty inbox"
  }
}
