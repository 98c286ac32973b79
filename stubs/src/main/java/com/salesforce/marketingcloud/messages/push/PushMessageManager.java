// Stand-in for Salesforce Marketing Cloud MobilePush push manager
// (com.salesforce.marketingcloud:marketingcloudsdk): it keeps whether push is enabled; no push token
// is obtained here.
package com.salesforce.marketingcloud.messages.push;

public final class PushMessageManager {

    private volatile boolean pushEnabled = true;

    public PushMessageManager() {
    }

    public String getPushToken() {
        return null;
    }

    public void enablePush() {
        pushEnabled = true;
    }

    public void disablePush() {
        pushEnabled = false;
    }
}
