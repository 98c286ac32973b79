// Stand-in for LexisNexis ThreatMetrix profiling configuration
// (com.lexisnexisrisk.threatmetrix:tmxprofiling), which no registry here serves.
package com.lexisnexisrisk.threatmetrix;

import android.content.Context;

/**
 * Only stored: TMXProfiling in this stub never reads these values, unlike the real SDK, which
 * profiles against the configured org id and server.
 */
public class TMXConfig {

    private String orgId;
    private String fpServer;
    private TMXProfilingConnectionsInterface profilingConnections;
    private Context context;

    public TMXConfig() {
    }

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setProfilingConnections(TMXProfilingConnectionsInterface connections) {
        this.profilingConnections = connections;
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }
}
