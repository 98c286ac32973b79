/*
 * Opens this app's notification settings and builds an intent for its system app-details screen.
 */
@file:JvmName("IntentUtilsKt")

package com.pelmebex.core.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import timber.log.Timber

fun Activity.openNotificationSettings() = try {
    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        .let(::startActivity)
} catch (e: Exception) {
    Timber.d("Can't open settings!")
}

fun Context.buildDetailsSettingsIntent() =
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.parse("package:$packageName")
    }
