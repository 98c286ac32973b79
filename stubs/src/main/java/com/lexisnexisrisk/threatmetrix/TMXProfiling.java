// Stand-in for LexisNexis ThreatMetrix device profiling (com.lexisnexisrisk.threatmetrix:tmxprofiling).
// No device data is collected or sent: each profiling run completes at once with a new random
// session id.
package com.lexisnexisrisk.threatmetrix;

import java.util.UUID;

public class TMXProfiling {

    private static TMXProfiling instance;

    private TMXConfig config;

    private TMXProfiling() {
    }

    public static synchronized TMXProfiling getInstance() {
        if (instance == null) {
            instance = new TMXProfiling();
        }
        return instance;
    }

    public void init(TMXConfig config) {
        this.config = config;
    }

    public TMXProfilingHandle profile(TMXEndNotifier notifier) {
        String sessionId = UUID.randomUUID().toString();
        notifier.complete(new TMXProfilingHandle.Result(TMXStatusCode.OK, sessionId));
        return new TMXProfilingHandle(sessionId);
    }
}
