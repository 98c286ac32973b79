// Stand-in for the Salesforce Marketing Cloud SDK log listener (com.salesforce.marketingcloud:sfmcsdk).
package com.salesforce.marketingcloud.sfmcsdk.components.logging;

public interface LogListener {
    void out(LogLevel level, String tag, String message, Throwable throwable);
}
