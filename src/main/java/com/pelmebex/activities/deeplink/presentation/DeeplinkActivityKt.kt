/*
 * Holds deep link helpers that strip the appenv query parameter from a Uri and check whether the
 * default network is a VPN that can reach a host decrypted from a bundled asset. isInVPN first
 * waits for the default network through checkVPNV, then opens and closes a socket to that host on
 * port 443 through that network. Each stage has a 10-second timeout, and any failure or timeout
 * yields false.
 */
package com.pelmebex.activities.deeplink.presentation

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.core.content.ContextCompat
import java.net.InetAddress
import java.util.NoSuchElementException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * queryParameterNames and getQueryParameters resolve to the outer Uri, since Uri.Builder has
 * neither, so the cleared query is rebuilt from the original; for example, ?a=1&appenv=x&a=2
 * becomes ?a=1&a=2.
 */
internal fun Uri.cleanupEnvParam(): Uri = buildUpon().run {
    clearQuery()
    queryParameterNames.forEach { key ->
        if (key != "appenv") {
            getQueryParameters(key).forEach { value ->
                appendQueryParameter(key, value)
            }
        }
    }
    build()
}

// Placeholder: the AES key for the bundled host asset goes here
private val aesKey = ByteArray(16)

// Placeholder: the AES IV for the bundled host asset goes here
private val aesIv = ByteArray(16)

/**
 * Resumes with the reported default network only if it has VPN transport and otherwise fails with
 * NoSuchElementException, so a missing VPN surfaces as an exception rather than a null.
 */
private suspend fun ConnectivityManager.checkVPNV(): Network = suspendCancellableCoroutine { continuation ->
    object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            val networkCapabilities = this@checkVPNV.getNetworkCapabilities(network)

            if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) {
                dispatchResult(network)
            } else {
                dispatchResult(null)
            }
        }

        override fun onUnavailable() {
            dispatchResult(null)
        }

        private fun dispatchResult(network: Network?) {
            if (network != null) {
                continuation.resume(network)
            } else {
                continuation.resumeWithException(NoSuchElementException("No VPN found"))
            }

            // Removing the callback after the first result stops further network events from
            // resuming the continuation again, which would throw.
            this@checkVPNV.unregisterNetworkCallback(this)
        }
    }.also { callback ->
        this@checkVPNV.registerDefaultNetworkCallback(callback)
        // Cancellation, such as the caller's timeout firing, also unregisters the callback so it
        // does not outlive the wait.
        continuation.invokeOnCancellation {
            this@checkVPNV.unregisterNetworkCallback(callback)
        }
    }
}

/**
 * Returns true when the default network is a VPN through which the host from the bundled asset can be reached.
 */
internal suspend fun Context.isInVPN(): Boolean {
    val connectivityManager = ContextCompat.getSystemService(this, ConnectivityManager::class.java)
        ?: error("Connectivity manager not found")

    // A missing VPN, a timeout or any registration error makes the function return false at once,
    // before a connection is tried.
    return (
        runCatching {
            withTimeout(10000) {
                connectivityManager.checkVPNV()
            }
        }.onFailure { Timber.e(it, "Failed to get VPN") }.getOrNull()
            ?: return false
        )
        .let { network ->
            runCatching {
                withTimeout(10000) {
                    // The blocking DNS lookup, the asset read and decryption inside loadHost, and
                    // the socket connect all run on the IO dispatcher.
                    CoroutineScope(Dispatchers.IO).async {
                        network.socketFactory.createSocket(
                            InetAddress.getByName(loadHost(this@isInVPN)),
                            443
                        ).close()
                    }.await()
                }
            }
        }
        .onFailure {
            Timber.e(
                it,
                "Failed to connect to secret server",
            )
        }
        .isSuccess
}

/**
 * Decrypts the host name stored in the "ssdl" asset.
 */
internal fun loadHost(context: Context): String {
    val bytes = context.assets.open("ssdl").use {
        it.readBytes()
    }

    // With NoPadding, the asset's length must be a multiple of 16 bytes or doFinal throws, and
    // trim then strips surrounding whitespace from the decoded text.
    return Cipher.getInstance("AES/CBC/NoPadding").run {
        init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(aesKey.copyOf(), "AES"),
            IvParameterSpec(aesIv.copyOf())
        )
        doFinal(bytes)
    }.decodeToString().trim()
}
