// Stand-in for LexisNexis ThreatMetrix's default network connections
// (com.lexisnexisrisk.threatmetrix:tmxprofiling): nothing is sent through it here.
package com.lexisnexisrisk.threatmetrix.tmxprofilingconnections;

import com.lexisnexisrisk.threatmetrix.TMXProfilingConnectionsInterface;

public class TMXProfilingConnections implements TMXProfilingConnectionsInterface {

    public TMXProfilingConnections() {
    }
}
