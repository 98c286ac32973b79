/*
 * Sends barcode scanner analytics through the tracker inherited from AnalyticsHelper: one screen
 * view, and ok or ko events in a single category. Each event label tells a camera scan from a
 * typed code and carries the barcode itself. Callers pick the method that matches the outcome and
 * the input mode, and no state is shared between calls.
 */
package com.pelmebex.activities.barcode.analytics

import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.ScreenViewEventBuilder
import com.pelmebex.core.analytic.sendSafeSingleEvent

import dagger.Reusable

import javax.inject.Inject

@Reusable
class BarcodeAnalytics @Inject constructor(tracker: MangoTracker) : AnalyticsHelper(tracker) {

    /**
     * The label prefixes end in an underscore because the raw barcode is appended directly, so a
     * scan of 1234 gives the label escaneado_1234.
     */
    companion object {
        const val SCREEN_NAME_BARCODE = "scanner"
        const val CATEGORY_BARCODE = "codigo de barras"
        const val LABEL_MANUAL = "manual_"
        const val LABEL_SCANNED = "escaneado_"
        const val ACTION_OK = "ok"
        const val ACTION_KO = "ko"
    }

    fun sendBarcodeScreenView() {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(ScreenViewEventBuilder(SCREEN_NAME_BARCODE).create())
        }
    }

    /**
     * A failed camera scan is sent with action ko and the scanned prefix; onErrorManualScanner
     * sends the same event with the manual prefix.
     */
    fun onErrorScanner(barcode: String) {
        tracker.sendEvent(MangoEvent.TagManagerEvent(EventAnalytics.EventBuilder().category(CATEGORY_BARCODE)
            .action(ACTION_KO)
            .label(LABEL_SCANNED + barcode)
            .nonInt(false)
            .create()))
    }

    fun onErrorManualScanner(barcode: String) {
        tracker.sendEvent(MangoEvent.TagManagerEvent(EventAnalytics.EventBuilder().category(CATEGORY_BARCODE)
            .action(ACTION_KO)
            .label(LABEL_MANUAL +barcode)
            .nonInt(false)
            .create()))
    }

    /**
     * The success events mirror the error pair and differ only in the ok action.
     */
    fun onScannerRead(barcode: String) {
        tracker.sendEvent(MangoEvent.TagManagerEvent(EventAnalytics.EventBuilder().category(CATEGORY_BARCODE)
            .action(ACTION_OK)
            .label(LABEL_SCANNED +barcode)
            .nonInt(false)
            .create()))
    }

    fun onManualScanner(barcode: String) {
        tracker.sendEvent(MangoEvent.TagManagerEvent(EventAnalytics.EventBuilder().category(CATEGORY_BARCODE)
            .action(ACTION_OK)
            .label(LABEL_MANUAL +barcode)
            .nonInt(false)
            .create()))
    }
}
