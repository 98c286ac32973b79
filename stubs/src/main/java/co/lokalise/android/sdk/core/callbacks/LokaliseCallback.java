// Stand-in for the Lokalise SDK's translation update callback (co.lokalise.android:sdk).
package co.lokalise.android.sdk.core.callbacks;

public interface LokaliseCallback {
    void onTranslationsUpdated(long oldBundleVersion, long newBundleVersion);
}
