// Stand-in for the Salesforce Marketing Cloud SDK push module callback (com.salesforce.marketingcloud:sfmcsdk).
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

public interface PushModuleReadyListener {
    void ready(PushModuleInterface pushModuleInterface);
}
