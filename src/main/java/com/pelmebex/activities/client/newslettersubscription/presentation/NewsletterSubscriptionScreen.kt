package com.pelmebex.activities.client.newslettersubscription.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import timber.log.Timber

/**
 * Preview 1: Normal state with permission granted
 */
@Preview(name = "1. Normal - Permission Granted", showBackground = true)
@Composable
private fun NewsletterSubscriptionScreenPreview1() {
    // Callbacks only log through Timber so clicks can be traced in interactive preview;
    // onGrantPermission is left as a no-op.
    MangoPreview {
        NewsletterSubscriptionScreenContent(
            isImagePermissionGranted = true,
            onSubscribe = { Timber.d("Subscribe clicked") },
            onGrantPermission = { },
            onTermsAndConditions = { Timber.d("Terms and conditions clicked") },
            onPrivacyPolicy = { Timber.d("Privacy policy clicked") },
            onExpand = { Timber.d("Expand click") },
            onClose = { Timber.d("Close clicked") },
            shouldCloseActivityOnStart = false
        )
    }
}

/**
 * Preview 2: Permission denied state
 */
@Preview(name = "2. Permission Denied", showBackground = true)
@Composable
private fun NewsletterSubscriptionScreenPreview2() {
    MangoPreview {
        // Identical to preview 1 except isImagePermissionGranted is false, so the two can be
        // compared side by side.
        NewsletterSubscriptionScreenContent(
            isImagePermissionGranted = false,
            onSubscribe = { Timber.d("Subscribe clicked") },
            onGrantPermission = { },
            onTermsAndConditions = { Timber.d("Terms and conditions clicked") },
            onPrivacyPolicy = { Timber.d("Privacy policy clicked") },
            onExpand = { Timber.d("Expand click") },
            onClose = { Timber.d("Close clicked") },
            shouldCloseActivityOnStart = false
        )
    }
}

/**
 * Preview 3: Activity closes on start
 */
@Preview(name = "3. Bottom Sheet Disabled", showBackground = true)
@Composable
private fun NewsletterSubscriptionScreenPreview3() {
    MangoPreview {
        // shouldCloseActivityOnStart is true here; with previews 1, 2 and 4 this covers all four
        // combinations of the two flags.
        NewsletterSubscriptionScreenContent(
            isImagePermissionGranted = true,
            onSubscribe = { Timber.d("Subscribe clicked") },
            onGrantPermission = { },
            onTermsAndConditions = { Timber.d("Terms and conditions clicked") },
            onPrivacyPolicy = { Timber.d("Privacy policy clicked") },
            onExpand = { Timber.d("Expand click") },
            onClose = { Timber.d("Close clicked") },
            shouldCloseActivityOnStart = true
        )
    }
}

/**
 * Preview 4: Permission denied + activity closes on start
 */
@Preview(name = "4. Permission Denied + Bottom Sheet Disabled", showBackground = true)
@Composable
private fun NewsletterSubscriptionScreenPreview4() {
    MangoPreview {
        // Both flags differ from preview 1: permission not granted and shouldCloseActivityOnStart
        // true.
        NewsletterSubscriptionScreenContent(
            isImagePermissionGranted = false,
            onSubscribe = { Timber.d("Subscribe clicked") },
            onGrantPermission = { },
            onTermsAndConditions = { Timber.d("Terms and conditions clicked") },
            onPrivacyPolicy = { Timber.d("Privacy policy clicked") },
            onExpand = { Timber.d("Expand click") },
            onClose = { Timber.d("Close clicked") },
            shouldCloseActivityOnStart = true
        )
    }
}
