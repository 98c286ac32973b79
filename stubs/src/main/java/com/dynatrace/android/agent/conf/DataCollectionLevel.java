// Stand-in for Dynatrace OneAgent's data collection level (com.dynatrace.agent:agent-android).
package com.dynatrace.android.agent.conf;

public enum DataCollectionLevel {
    OFF,
    PERFORMANCE,
    USER_BEHAVIOR
}
