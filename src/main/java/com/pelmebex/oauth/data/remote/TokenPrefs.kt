/*
 * Stores the nullable access and refresh token strings as Kotpref string preferences in a fixed
 * preference file.
 */
package com.pelmebex.oauth.data.remote

import com.chibatching.kotpref.KotprefModel

internal class TokenPrefs : KotprefModel() {
    override val kotprefName: String = "39013615.p"

    var accessToken: String? by nullableStringPref("o87asd8y9877ijn876h8=017se34")
    var refreshToken: String? by nullableStringPref("823497978m9s7j2374jjj6j6nngyuj7hjhjay==")
}
