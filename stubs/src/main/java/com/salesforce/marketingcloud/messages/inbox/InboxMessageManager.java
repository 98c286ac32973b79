// Stand-in for Salesforce Marketing Cloud MobilePush inbox (com.salesforce.marketingcloud:marketingcloudsdk).
// It holds its messages, marks them read or deleted and tells the registered listeners each time the
// inbox changes. There is no server: a refresh succeeds with nothing new, and messages enter only
// through addMessage (where a delivered message would arrive).
package com.salesforce.marketingcloud.messages.inbox;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InboxMessageManager {

    private final List<InboxMessage> messages = new ArrayList<>();
    private final List<InboxResponseListener> listeners = new CopyOnWriteArrayList<>();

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

    public void refreshInbox(InboxRefreshListener listener) {
        listener.onRefreshComplete(true);
        notifyChanged();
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
