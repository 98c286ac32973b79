// Stand-in for Snap App Ads Kit's tracker (com.snap.appadskit:appadskit): conversion events are
// accepted and nothing is sent.
package com.snap.appadskit.external;

public final class SnapAppAdsKit {

    public SnapAppAdsKit() {
    }

    public void trackEvent(SAAKRegistrationConfiguration configuration, SAAKEventMetadata metadata) {
    }
}
