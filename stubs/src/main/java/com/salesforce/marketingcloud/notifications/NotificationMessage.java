// Stand-in for Salesforce Marketing Cloud MobilePush notification message
// (com.salesforce.marketingcloud:marketingcloudsdk): the message's custom keys.
package com.salesforce.marketingcloud.notifications;

import java.util.Collections;
import java.util.Map;

public final class NotificationMessage {

    private final Map<String, String> customKeys;

    public NotificationMessage(Map<String, String> customKeys) {
        this.customKeys = customKeys == null ? Collections.emptyMap() : customKeys;
    }

    public Map<String, String> getCustomKeys() {
        return customKeys;
    }
}
