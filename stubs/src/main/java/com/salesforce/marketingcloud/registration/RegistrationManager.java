// Stand-in for Salesforce Marketing Cloud MobilePush registration
// (com.salesforce.marketingcloud:marketingcloudsdk): it keeps the tags committed through its editor
// and reports the contact key and attributes set on the SDK identity. No device is registered, so
// there is no device id or system token.
package com.salesforce.marketingcloud.registration;

import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class RegistrationManager {

    private final Identity identity;
    private final Set<String> tags = Collections.synchronizedSet(new LinkedHashSet<>());

    public RegistrationManager(Identity identity) {
        this.identity = identity;
    }

    public Editor edit() {
        return new Editor();
    }

    public String getDeviceId() {
        return null;
    }

    public String getSystemToken() {
        return null;
    }

    public String getContactKey() {
        return identity.getProfileId();
    }

    public Map<String, String> getAttributes() {
        return identity.getProfileAttributes();
    }

    public Set<String> getTags() {
        synchronized (tags) {
            return new LinkedHashSet<>(tags);
        }
    }

    public final class Editor {
        private final Set<String> added = new LinkedHashSet<>();

        private Editor() {
        }

        public Editor addTag(String tag) {
            added.add(tag);
            return this;
        }

        public boolean commit() {
            tags.addAll(added);
            return true;
        }
    }
}
