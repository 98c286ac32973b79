// Stand-in for the Salesforce Marketing Cloud SDK core (com.salesforce.marketingcloud:sfmcsdk), which
// no registry here serves. Configuring it succeeds at once and sets up the push module; no device is
// registered and nothing is sent. Requests made before configure wait for it.
package com.salesforce.marketingcloud.sfmcsdk;

import android.content.Context;

import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity;
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel;
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogListener;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class SFMCSdk {

    private static SFMCSdk instance;
    private static final List<SFMCSdkReadyListener> pending = new ArrayList<>();
    private static LogLevel logLevel = LogLevel.NONE;
    private static LogListener logListener;

    private final Identity identity;
    private final MarketingCloudSdk pushModule;

    private SFMCSdk(Identity identity, MarketingCloudSdk pushModule) {
        this.identity = identity;
        this.pushModule = pushModule;
    }

    /**
     * The level and listener are stored but nothing is ever written to the listener here, unlike
     * the SDK, which sends its log output there.
     */
    public static synchronized void setLogging(LogLevel level, LogListener listener) {
        logLevel = level;
        logListener = listener;
    }

    public static void configure(Context context, SFMCSdkModuleConfig config, InitializationListener listener) {
        List<SFMCSdkReadyListener> waiting;
        SFMCSdk sdk;
        synchronized (SFMCSdk.class) {
            Identity identity = new Identity();
            MarketingCloudSdk push = config.getPushModuleConfig() == null
                    ? null
                    : MarketingCloudSdk.start(config.getPushModuleConfig(), identity);
            sdk = instance = new SFMCSdk(identity, push);
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        // This stub always reports success at once, without contacting any server, while the SDK
        // can report a failed initialization.
        listener.onInitialized(new InitializationStatus(InitializationStatus.SUCCESS));
        for (SFMCSdkReadyListener ready : waiting) {
            ready.ready(sdk);
        }
    }

    public static void requestSdk(SFMCSdkReadyListener listener) {
        SFMCSdk sdk;
        synchronized (SFMCSdk.class) {
            sdk = instance;
            if (sdk == null) {
                pending.add(listener);
                return;
            }
        }
        listener.ready(sdk);
    }

    /** Nothing is reported about the modules here. */
    public JSONObject getSdkState() {
        return new JSONObject();
    }

    public Identity getIdentity() {
        return identity;
    }

    public void mp(PushModuleReadyListener listener) {
        if (pushModule != null) {
            listener.ready(pushModule);
        }
    }

    public interface InitializationListener {
        void onInitialized(InitializationStatus status);
    }

    public interface SFMCSdkReadyListener {
        void ready(SFMCSdk sdk);
    }
}
