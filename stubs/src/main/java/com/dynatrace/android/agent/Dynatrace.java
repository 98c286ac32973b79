// Stand-in for Dynatrace OneAgent (com.dynatrace.agent:agent-android): it keeps the privacy options
// last applied; nothing is recorded or sent.
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.conf.UserPrivacyOptions;

public final class Dynatrace {

    private static volatile UserPrivacyOptions privacyOptions;

    private Dynatrace() {
    }

    public static void applyUserPrivacyOptions(UserPrivacyOptions options) {
        privacyOptions = options;
    }
}
