// Stand-in for LexisNexis ThreatMetrix's profiling completion callback (com.lexisnexisrisk.threatmetrix:tmxprofiling).
package com.lexisnexisrisk.threatmetrix;

public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
