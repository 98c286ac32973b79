package com.pelmebex.core.navigator

import android.content.Intent
import android.net.Uri

/**
 * This class contains the destinations that should open another "app" instead.
 */

object DeviceDestinationFactory {
    const val BASE_STORE_ALTERNATIVE_URL = "https://play.google.com/store/apps/details?id="
    @JvmStatic fun TargetDestinationHelper.storeDestination(): IntentTargetDestination {
        // The package id is appended to the details-URL prefix, giving a view intent for that
        // store listing.
        val intent = createIntent(BASE_STORE_ALTERNATIVE_URL + "com.example.storeapp")
        // Only this destination passes through applyCommonOptions; the web and PDF intents are
        // returned as built.
        return IntentTargetDestination(applyCommonOptions(intent, DestinationOptions()))
    }

    @JvmStatic fun webPageDestination(url: String): IntentTargetDestination {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        return IntentTargetDestination(intent)
    }

    @JvmStatic fun createPdfDestination(url: Uri): TargetDestination {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, url)
        intent.type = "application/pdf"
        return IntentTargetDestination(intent)
    }

    private fun createIntent(url: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }
}
