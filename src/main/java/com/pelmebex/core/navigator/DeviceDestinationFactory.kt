/*
 * Builds IntentTargetDestination objects that send the user to other apps: store listings, web
 * pages and a PDF share. Each function makes an Intent and wraps it. The two store functions are
 * extensions on TargetDestinationHelper and pass their intent through its applyCommonOptions with
 * default DestinationOptions. The web and PDF builders wrap the raw intent.
 */
package com.pelmebex.core.navigator

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri

/**
 * This class contains the destinations that should open another "app" instead.
 */

object DeviceDestinationFactory {
    const val BASE_STORE_ALTERNATIVE_URL = "https://play.google.com/store/apps/details?id="
    private const val BASE_STORE_URL = "market://details?id="
    /**
     * Uses the https form rather than market:, and wraps it without checking whether any activity
     * can handle it.
     */
    @JvmStatic fun TargetDestinationHelper.storeDestination(): IntentTargetDestination {
        val intent = createIntent(BASE_STORE_ALTERNATIVE_URL + "com.example.storeapp")
        return IntentTargetDestination(applyCommonOptions(intent, DestinationOptions()))
    }

    /**
     * The wallet app's store page as a market: link; null when nothing on the device opens it.
     */
    @JvmStatic fun TargetDestinationHelper.downloadGooglePayDestination(): TargetDestination? {
        val intent = createIntent(BASE_STORE_URL + "com.google.android.apps.walletnfcrel")
        return if (resolveActivity(appContext, intent) != null) {
            IntentTargetDestination(applyCommonOptions(intent, DestinationOptions()))
        } else {
            null
        }
    }

    @JvmStatic fun webPageDestination(url: String): IntentTargetDestination {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        return IntentTargetDestination(intent)
    }

    /**
     * Sends the PDF with ACTION_SEND, putting the Uri in EXTRA_STREAM and setting the MIME type,
     * so only receivers that accept application/pdf shares match.
     */
    @JvmStatic fun createPdfDestination(url: Uri): TargetDestination {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, url)
        intent.type = "application/pdf"
        return IntentTargetDestination(intent)
    }

    /**
     * MATCH_DEFAULT_ONLY counts only activities whose filters include CATEGORY_DEFAULT, which are
     * the ones startActivity can launch from an implicit intent.
     */
    private fun resolveActivity(context: Context, intent: Intent): ResolveInfo? =
        context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)

    private fun createIntent(url: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }
}
