/*
 * Checks a raw JWT string's exp claim against now, or against now plus a leeway; tokens that fail
 * to decode and tokens without exp both report false.
 */
package com.pelmebex.oauth.domain.model

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import java.util.Date
import kotlin.time.Duration

val String.hasExpired: Boolean
    get() {
        return try {
            val jwt = JWT(this)
            jwt.expiresAt?.before(Date()) ?: false
        } catch (exception: DecodeException) {
            false
        }
    }

    fun String.willExpiresIn(leeway: Duration): Boolean {
        return try {
            // With a 12-hour leeway, a token expiring in 5 hours yields true.
            val leewayDate = Date(Date().time + leeway.inWholeMilliseconds)
            val jwt = JWT(this)
            jwt.expiresAt?.before(leewayDate) ?: false
        } catch (exception: DecodeException) {
            false
        }
    }
