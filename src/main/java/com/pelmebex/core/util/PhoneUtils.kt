package com.pelmebex.core.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

object PhoneUtils {

    /**
     * Opens the dialer with [phone] filled in; the user still has to start the call. Blank numbers
     * and devices without a dialer do nothing.
     */
    @JvmStatic
    fun openPhoneDialerScreen(context: Context, phone: String?) {
        if (phone.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone.trim()}"))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.d(e, "No dialer to open")
        }
    }
}
