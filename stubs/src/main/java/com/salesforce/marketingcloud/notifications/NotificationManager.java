// Stand-in for Salesforce Marketing Cloud MobilePush notification manager
// (com.salesforce.marketingcloud:marketingcloudsdk): it keeps the displayed-message listeners (no
// push arrives here, so none is called) and makes a default notification channel.
package com.salesforce.marketingcloud.notifications;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NotificationManager {

    private static final String DEFAULT_CHANNEL_ID = "marketing_notifications";

    private final List<NotificationMessageDisplayedListener> displayedListeners = new CopyOnWriteArrayList<>();

    public NotificationManager() {
    }

    public static String createDefaultNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            android.app.NotificationManager system = context.getSystemService(android.app.NotificationManager.class);
            if (system != null && system.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
                system.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_ID, "Notifications",
                        android.app.NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        return DEFAULT_CHANNEL_ID;
    }

    /**
     * Listeners are only stored in this stub and are never called, unlike the SDK, which calls
     * them when it shows a push notification.
     */
    public void registerNotificationMessageDisplayedListener(NotificationMessageDisplayedListener listener) {
        displayedListeners.add(listener);
    }

    public interface NotificationMessageDisplayedListener {
        void onNotificationMessageDisplayed(NotificationMessage message);
    }
}
