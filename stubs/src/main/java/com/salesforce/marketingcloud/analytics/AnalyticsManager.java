// Stand-in for Salesforce Marketing Cloud MobilePush analytics
// (com.salesforce.marketingcloud:marketingcloudsdk): events are accepted and nothing is sent.
package com.salesforce.marketingcloud.analytics;

import com.salesforce.marketingcloud.messages.inbox.InboxMessage;

public final class AnalyticsManager {

    public AnalyticsManager() {
    }

    public void trackInboxOpenEvent(InboxMessage message) {
    }
}
