// Stand-in for Firebase In-App Messaging's campaign metadata (com.google.firebase:firebase-inappmessaging).
package com.google.firebase.inappmessaging.model;

public class CampaignMetadata {

    private final String campaignId;
    private final String campaignName;
    private final boolean testMessage;

    public CampaignMetadata(String campaignId, String campaignName, boolean testMessage) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.testMessage = testMessage;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public boolean isTestMessage() {
        return testMessage;
    }
}
