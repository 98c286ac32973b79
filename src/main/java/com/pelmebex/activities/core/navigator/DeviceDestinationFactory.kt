/*
 * Builds destinations for actions that other apps handle, such as store pages, web pages and PDF
 * sharing. The store builders are extensions on TargetDestinationHelper. They use its appContext
 * to ask the package manager whether any activity handles a market: link. They then run the intent
 * through applyCommonOptions with default DestinationOptions.
 */
package com.pelmebex.activities.core.navigator

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri

object DeviceDestinationFactory {
    private const val BASE_STORE_URL = "market://details?id="
    private const val BASE_STORE_ALTERNATIVE_URL =
        "https://play.google.com/store/apps/details?id="

    @JvmStatic
    fun TargetDestinationHelper.downloadMangoDestination(): IntentTargetDestination {
        val deepLink = BASE_STORE_URL + appContext.packageName
        val intent = createIntent(deepLink)
        // If no activity resolves the market link, for example when no store app is installed, it
        // falls back to the https store page, so a destination is always returned.
        return if (resolveActivity(appContext, intent) != null) {
            IntentTargetDestination(applyCommonOptions(intent, DestinationOptions()))
        } else {
            val url = BASE_STORE_ALTERNATIVE_URL + appContext.packageName
            IntentTargetDestination(applyCommonOptions(createIntent(url), DestinationOptions()))
        }
    }

    @JvmStatic
    fun TargetDestinationHelper.downloadGooglePayDestination(): TargetDestination? {
        val url = BASE_STORE_URL + "com.google.android.apps.walletnfcrel"
        val intent = createIntent(url)
        // This has no web fallback: it returns null when nothing handles the market link, so
        // callers must handle null.
        return if (resolveActivity(appContext, intent) != null) {
            IntentTargetDestination(applyCommonOptions(intent, DestinationOptions()))
        } else {
            null
        }
    }

    @JvmStatic
    fun webPageDestination(url: String): IntentTargetDestination {
        // Unlike the store builders, this intent does not go through applyCommonOptions.
        return IntentTargetDestination(
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        )
    }

    @JvmStatic
    fun createPdfDestination(url: Uri): TargetDestination {
        return IntentTargetDestination(
            Intent().apply {
                setAction(Intent.ACTION_SEND)
                putExtra(Intent.EXTRA_STREAM, url)
                type = "application/pdf"
            }
        )
    }

    private fun resolveActivity(context: Context, intent: Intent): ResolveInfo? {
        // MATCH_DEFAULT_ONLY limits matches to activities that accept CATEGORY_DEFAULT, the ones
        // an implicit startActivity can launch.
        return context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
    }

    private fun createIntent(url: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }
}
