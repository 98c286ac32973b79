// Stand-in for LexisNexis ThreatMetrix's network connection type (com.lexisnexisrisk.threatmetrix:tmxprofiling).
package com.lexisnexisrisk.threatmetrix;

public interface TMXProfilingConnectionsInterface {
}
