// Stand-in for Salesforce Marketing Cloud MobilePush (com.salesforce.marketingcloud:marketingcloudsdk),
// which no registry here serves. It is the push module that SFMCSdk.configure starts: it holds the
// inbox and the registration; no push token is obtained and nothing is sent. Requests made before
// it starts wait for it.
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.analytics.AnalyticsManager;
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;

import java.util.ArrayList;
import java.util.List;

public final class MarketingCloudSdk implements PushModuleInterface {

    private static MarketingCloudSdk instance;
    private static final List<WhenReadyListener> pending = new ArrayList<>();
    private static int logLevel;
    private static LogListener logListener;

    private final MarketingCloudConfig config;
    private final InboxMessageManager inboxMessageManager = new InboxMessageManager();
    private final PushMessageManager pushMessageManager = new PushMessageManager();
    private final NotificationManager notificationManager = new NotificationManager();
    private final RegistrationManager registrationManager;
    private final AnalyticsManager analyticsManager = new AnalyticsManager();

    private MarketingCloudSdk(MarketingCloudConfig config, Identity identity) {
        this.config = config;
        this.registrationManager = new RegistrationManager(identity);
    }

    /** Called by SFMCSdk.configure with the push module's configuration. */
    public static MarketingCloudSdk start(MarketingCloudConfig config, Identity identity) {
        MarketingCloudSdk sdk;
        List<WhenReadyListener> waiting;
        synchronized (MarketingCloudSdk.class) {
            sdk = instance = new MarketingCloudSdk(config, identity);
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (WhenReadyListener listener : waiting) {
            listener.ready(sdk);
        }
        return sdk;
    }

    /**
     * The log level and listener are only stored: this stub writes no log output, so the listener
     * is never called, unlike the SDK, which sends its log lines at or above the level to the
     * listener.
     */
    public static synchronized void setLogLevel(int level) {
        logLevel = level;
    }

    public static synchronized void setLogListener(LogListener listener) {
        logListener = listener;
    }

    public static void requestSdk(WhenReadyListener listener) {
        MarketingCloudSdk sdk;
        synchronized (MarketingCloudSdk.class) {
            sdk = instance;
            if (sdk == null) {
                pending.add(listener);
                return;
            }
        }
        listener.ready(sdk);
    }

    public static synchronized boolean isReady() {
        return instance != null;
    }

    /**
     * Before start this returns null, where the SDK's getInstance throws if it has not been
     * initialised.
     */
    public static synchronized MarketingCloudSdk getInstance() {
        return instance;
    }

    public InboxMessageManager getInboxMessageManager() {
        return inboxMessageManager;
    }

    @Override
    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }

    @Override
    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    @Override
    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }

    @Override
    public AnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    public interface LogListener {
        void out(int level, String tag, String message, Throwable throwable);
    }
}
