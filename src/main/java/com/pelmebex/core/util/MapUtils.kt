package com.pelmebex.core.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import timber.log.Timber

object MapUtils {

    /**
     * Opens a maps app with a pin at [position], labelled with [address]. Does nothing when no app
     * can show it.
     */
    @JvmStatic
    fun openLocationOnMap(context: Context, position: LatLng, address: String?) {
        val coordinates = "${position.latitude},${position.longitude}"
        val label = address?.takeIf { it.isNotBlank() }?.let { "(${Uri.encode(it)})" }.orEmpty()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$coordinates?q=$coordinates$label"))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.d(e, "No app to show the map")
        }
    }
}
