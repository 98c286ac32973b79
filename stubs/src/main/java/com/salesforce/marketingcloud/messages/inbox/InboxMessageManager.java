// Stand-in for Salesforce Marketing Cloud MobilePush inbox (com.salesforce.marketingcloud:marketingcloudsdk).
// It holds its messages, marks them read or deleted and tells the registered listeners each time the
// inbox changes. A refresh fetches the messages delivered to the contact (the contact key set on the SDK
// identity) from the Marketing Cloud host below, served here by the backend replacement (stubs/backend,
// Purchases.kt); messages it has not seen arrive, read and deleted ones keep their state. As the SDK
// does on its own, registering a listener also refreshes, at most once a minute per contact.
package com.salesforce.marketingcloud.messages.inbox;

import com.salesforce.marketingcloud.MarketingCloudSdk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InboxMessageManager {

    private final List<InboxMessage> messages = new ArrayList<>();
    private final List<InboxResponseListener> listeners = new CopyOnWriteArrayList<>();
    /** The contact whose messages the inbox holds, and when they were last fetched. */
    private String contact;
    private long fetchedAt;

    /** Where a contact's delivered messages are fetched: {@code [{id, subject, sendDateUtc (ms), customKeys}]}. */
    static final String MESSAGES_URL = "https://mobilepush.marketingcloud.example/inbox/v1/contacts/%s/messages";

    public InboxMessageManager() {
    }

    /** The messages not deleted, in arrival order. */
    public List<InboxMessage> getMessages() {
        List<InboxMessage> current = new ArrayList<>();
        synchronized (messages) {
            for (InboxMessage message : messages) {
                if (!message.deleted) {
                    current.add(message);
                }
            }
        }
        return current;
    }

    public void addMessage(InboxMessage message) {
        synchronized (messages) {
            messages.add(message);
        }
        notifyChanged();
    }

    public void registerInboxResponseListener(InboxResponseListener listener) {
        listeners.add(listener);
        boolean stale;
        synchronized (messages) {
            stale = !Objects.equals(contact, contactKey()) || System.currentTimeMillis() - fetchedAt > 60_000;
        }
        if (stale) {
            refreshInbox(success -> { });
        }
    }

    public void unregisterInboxResponseListener(InboxResponseListener listener) {
        listeners.remove(listener);
    }

    public void setMessageRead(String messageId) {
        InboxMessage message = find(messageId);
        if (message != null && !message.read()) {
            message.setRead(true);
            notifyChanged();
        }
    }

    public void deleteMessage(InboxMessage message) {
        deleteMessage(message.id());
    }

    public void deleteMessage(String messageId) {
        InboxMessage message = find(messageId);
        if (message != null) {
            message.deleted = true;
            notifyChanged();
        }
    }

    /** Fetches the contact's messages in the background, then tells [listener] and the inbox listeners. */
    public void refreshInbox(InboxRefreshListener listener) {
        Thread thread = new Thread(() -> {
            boolean success = true;
            try {
                fetch(contactKey());
            } catch (Exception e) {
                success = false;
            }
            listener.onRefreshComplete(success);
            notifyChanged();
        }, "inbox-refresh");
        thread.setDaemon(true);
        thread.start();
    }

    private static String contactKey() {
        MarketingCloudSdk sdk = MarketingCloudSdk.getInstance();
        return sdk == null ? null : sdk.getRegistrationManager().getContactKey();
    }

    /** Another contact's messages are dropped; the messages not held yet are added. */
    private void fetch(String contactKey) throws Exception {
        JSONArray delivered = new JSONArray();
        if (contactKey != null && !contactKey.isEmpty()) {
            HttpURLConnection connection = (HttpURLConnection) new URL(String.format(MESSAGES_URL,
                    URLEncoder.encode(contactKey, "UTF-8"))).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            if (connection.getResponseCode() != 200) {
                throw new IllegalStateException("inbox: HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                delivered = new JSONArray(body.toString("UTF-8"));
            }
        }
        synchronized (messages) {
            if (!Objects.equals(contact, contactKey)) {
                messages.clear();
                contact = contactKey;
            }
            fetchedAt = System.currentTimeMillis();
            for (int i = 0; i < delivered.length(); i++) {
                JSONObject m = delivered.getJSONObject(i);
                String id = m.getString("id");
                if (messages.stream().anyMatch(held -> held.id().equals(id))) {
                    continue;
                }
                Map<String, String> keys = new LinkedHashMap<>();
                JSONObject custom = m.optJSONObject("customKeys");
                if (custom != null) {
                    for (Iterator<String> it = custom.keys(); it.hasNext(); ) {
                        String key = it.next();
                        keys.put(key, custom.getString(key));
                    }
                }
                messages.add(new InboxMessage(id, m.getString("subject"), new Date(m.getLong("sendDateUtc")), keys));
            }
        }
    }

    private InboxMessage find(String messageId) {
        synchronized (messages) {
            for (InboxMessage message : messages) {
                if (!message.deleted && message.id().equals(messageId)) {
                    return message;
                }
            }
        }
        return null;
    }

    private void notifyChanged() {
        List<InboxMessage> current = getMessages();
        for (InboxResponseListener listener : listeners) {
            listener.onInboxMessagesChanged(current);
        }
    }

    public interface InboxResponseListener {
        void onInboxMessagesChanged(List<InboxMessage> messages);
    }

    public interface InboxRefreshListener {
        void onRefreshComplete(boolean success);
    }
}
