// Stand-in for Salesforce Marketing Cloud MobilePush inbox message
// (com.salesforce.marketingcloud:marketingcloudsdk). The app reads it both ways: as Kotlin
// properties (id, subject, sendDateUtc, read, customKeys) and through same-named methods (id(),
// subject(), ...), so both are here.
package com.salesforce.marketingcloud.messages.inbox;

import java.util.Date;
import java.util.Map;

public final class InboxMessage {

    private final String id;
    private final String subject;
    private final Date sendDateUtc;
    private final Map<String, String> customKeys;
    private volatile boolean read;
    volatile boolean deleted;

    public InboxMessage(String id, String subject, Date sendDateUtc, Map<String, String> customKeys) {
        this.id = id;
        this.subject = subject;
        this.sendDateUtc = sendDateUtc;
        this.customKeys = customKeys;
    }

    public String getId() {
        return id;
    }

    public String id() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String subject() {
        return subject;
    }

    public Date getSendDateUtc() {
        return sendDateUtc;
    }

    public Date sendDateUtc() {
        return sendDateUtc;
    }

    public boolean getRead() {
        return read;
    }

    public boolean read() {
        return read;
    }

    void setRead(boolean read) {
        this.read = read;
    }

    public Map<String, String> getCustomKeys() {
        return customKeys;
    }

    public Map<String, String> customKeys() {
        return customKeys;
    }
}
