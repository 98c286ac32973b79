// Stand-in for the Salesforce Marketing Cloud SDK push module (com.salesforce.marketingcloud:sfmcsdk).
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.analytics.AnalyticsManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

/**
 * Hands out the push module's managers for push messages, notifications, registration and
 * analytics.
 */
public interface PushModuleInterface {
    PushMessageManager getPushMessageManager();

    NotificationManager getNotificationManager();

    RegistrationManager getRegistrationManager();

    AnalyticsManager getAnalyticsManager();
}
