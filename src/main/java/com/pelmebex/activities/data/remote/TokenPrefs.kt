/*
 * Stores the nullable access and refresh tokens in the Kotpref preferences file that TokenManager
 * reads and writes.
 */
package com.pelmebex.activities.data.remote

import com.chibatching.kotpref.KotprefModel

class TokenPrefs : KotprefModel() {
    override val kotprefName: String = "39013615.p"

    var accessToken by nullableStringPref(
        key = "o87asd8y9877ijn876h8=017se34"
    )

    var refreshToken by nullableStringPref(
        key = "823497978m9s7j2374jjj6j6nngyuj7hjhjay=="
    )
}
