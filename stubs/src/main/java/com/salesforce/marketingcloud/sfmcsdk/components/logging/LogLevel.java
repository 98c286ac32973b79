// Stand-in for the Salesforce Marketing Cloud SDK log level (com.salesforce.marketingcloud:sfmcsdk).
package com.salesforce.marketingcloud.sfmcsdk.components.logging;

public enum LogLevel {
    NONE,
    DEBUG,
    WARN,
    ERROR
}
