/*
 * Shared string constants for request query parameters, their values and HTTP header names;
 * PARAM_OS pairs with OS_ANDROID, and PARAM_DEVICE pairs with the DEVICE_ values.
 */
package com.pelmebex.core.network

object Constants {
    /* basic request parameters */
    const val PARAM_LANGUAGE = "language"
    const val PARAM_OS = "os"
    const val PARAM_DEVICE = "device"
    const val PARAM_CLIENT_ID = "clientId"
    /* os parameter */
    const val OS_ANDROID = "android"
    /* device parameter */
    const val DEVICE_TABLET = "tablet"
    const val DEVICE_SMARTPHONE = "smartphone"

    const val NETWORK = "Network"

    const val HEADER_USER_AGENT = "User-Agent"
    const val HEADER_AUTHORIZATION = "Authorization"

}
