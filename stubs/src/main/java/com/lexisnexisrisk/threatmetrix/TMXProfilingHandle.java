// Stand-in for LexisNexis ThreatMetrix's profiling handle and result
// (com.lexisnexisrisk.threatmetrix:tmxprofiling): the session id of a run and its status.
package com.lexisnexisrisk.threatmetrix;

public class TMXProfilingHandle {

    private final String sessionID;

    TMXProfilingHandle(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public static class Result {
        private final TMXStatusCode status;
        private final String sessionID;

        Result(TMXStatusCode status, String sessionID) {
            this.status = status;
            this.sessionID = sessionID;
        }

        public TMXStatusCode getStatus() {
            return status;
        }

        public String getSessionID() {
            return sessionID;
        }
    }
}
