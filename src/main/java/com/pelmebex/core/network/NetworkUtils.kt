/*
 * Reports whether the device has a usable connection, and returns false whenever the connectivity
 * service, the active network or its capabilities cannot be obtained.
 */
package com.pelmebex.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_BLUETOOTH
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.os.Build
import androidx.core.content.ContextCompat

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = ContextCompat.getSystemService(this, ConnectivityManager::class.java) ?: return false
    // On Android 10 and above the answer comes from the active network's transports; only Wi-Fi,
    // cellular, Ethernet and Bluetooth count, so any other transport yields false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return when {
            capabilities.hasTransport(TRANSPORT_WIFI) -> true
            capabilities.hasTransport(TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(TRANSPORT_ETHERNET) -> true
            capabilities.hasTransport(TRANSPORT_BLUETOOTH) -> true
            else -> false
        }
    } else {
        // Older releases use the deprecated NetworkInfo connected flag instead, and treat a
        // missing network as offline.
        return connectivityManager.activeNetworkInfo?.isConnected ?: false
    }
}
