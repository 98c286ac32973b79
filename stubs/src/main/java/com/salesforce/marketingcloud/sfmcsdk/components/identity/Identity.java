// Stand-in for the Salesforce Marketing Cloud SDK identity (com.salesforce.marketingcloud:sfmcsdk):
// it keeps the profile id and attributes, which the push module's registration reports back.
package com.salesforce.marketingcloud.sfmcsdk.components.identity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Identity {

    private volatile String profileId;
    private final Map<String, String> attributes = Collections.synchronizedMap(new LinkedHashMap<>());

    public Identity() {
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setProfileAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setProfileAttributes(Map<String, String> values) {
        attributes.putAll(values);
    }

    /** Read by the push module's RegistrationManager. */
    public String getProfileId() {
        return profileId;
    }

    /** Read by the push module's RegistrationManager. */
    public Map<String, String> getProfileAttributes() {
        synchronized (attributes) {
            return new LinkedHashMap<>(attributes);
        }
    }
}
