/*
 * Builds a copy of a request that carries a Bearer Authorization header, for both the interceptor
 * and the authenticator.
 */
@file:JvmName("AccessTokenAuthenticatorKt")

package com.pelmebex.activities.data.remote

import okhttp3.Request

/**
 * header() replaces any existing Authorization value, so a refreshed token overrides the stale one
 * instead of adding a second header.
 */
fun Request.addAuthorizationHeader(token: String): Request =
    newBuilder()
        .header("Authorization", "Bearer $token")
        .build()
