package com.pelmebex.activities.utils

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.pelmebex.activities.BuildConfig
import com.pelmebex.navigator.Navigator

/**
 * Opens the PDF at [uri] in a viewer, with read access to it.
 */
fun Navigator.openPdfFile(uri: Uri) {
    intent(
        Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    )
}

/**
 * Opens this app's page in the store.
 */
fun Navigator.openPlaystore() {
    intent(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${BuildConfig.APPLICATION_ID}")))
}

/**
 * Opens the system notification settings of this app.
 */
fun Navigator.openNotificationSettings() {
    intent(
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, BuildConfig.APPLICATION_ID)
    )
}
