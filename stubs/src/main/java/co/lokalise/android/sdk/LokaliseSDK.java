// Stand-in for the Lokalise over-the-air translations SDK (co.lokalise.android:sdk), which no
// registry here serves. No translation bundle can be downloaded here, so updateTranslations changes
// nothing and the callbacks are never called; the app's own string resources are served, in the
// locale last set.
package co.lokalise.android.sdk;

import android.content.Context;

import co.lokalise.android.sdk.core.callbacks.LokaliseCallback;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LokaliseSDK {

    private static final List<LokaliseCallback> callbacks = new CopyOnWriteArrayList<>();
    private static volatile Locale locale;

    private LokaliseSDK() {
    }

    public static void init(String sdkToken, String projectId, Context context) {
    }

    public static void addCallback(LokaliseCallback callback) {
        callbacks.add(callback);
    }

    public static void updateTranslations() {
    }

    public static void setLocale(String language, String country) {
        locale = new Locale(language, country);
    }

    static Locale getLocale() {
        return locale;
    }
}
