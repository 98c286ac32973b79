/*
 * Runs a blocking GET with a fresh OkHttpClient, true only on status 200; any exception yields
 * false.
 */
package com.pelmebex.activities.utils

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.OkHttpClient
import okhttp3.Request

fun String.isUrlReachable(): Boolean = try {
    val call = OkHttpClient.Builder().build().newCall(
            Request.Builder().url(this).build())
    val response = FirebasePerfOkHttpClient.execute(call)
    response.use { it.code == 200 }
} catch (e: Exception) {
    false
}
