// Stand-in for LexisNexis ThreatMetrix's profiling status (com.lexisnexisrisk.threatmetrix:tmxprofiling).
package com.lexisnexisrisk.threatmetrix;

public enum TMXStatusCode {
    OK
}
