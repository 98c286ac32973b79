/*
 * Persists each OAuth token and cookie value as a string entry in SharedPreferences, with one key
 * per property. Each getter reads its key and returns null when the key is absent. Each setter
 * writes through an editor with apply. The preferences object is resolved only on first property
 * access, so building the DAO does not touch storage.
 */
package com.pelmebex.oauth.data.local.datasource.impl

import android.content.SharedPreferences
import com.pelmebex.oauth.data.local.datasource.OAuthDAO
import dagger.Lazy
import javax.inject.Inject

class OAuthDAOImpl @Inject constructor(lazySharedPreferences: Lazy<SharedPreferences>) : OAuthDAO {

    /**
     * Wrapping the Dagger Lazy in Kotlin lazy defers getting the preferences until a token or
     * cookie is first read or written, then reuses that same instance.
     */
    private val sharedPreferences by lazy { lazySharedPreferences.get() }

    override var accessToken: String?
        get() = sharedPreferences.getString(KEY_ACCESS_TOKEN, null)
        set(value) {
            // apply updates the in-memory value at once and writes to disk asynchronously, so a
            // following get already sees the new value. Passing null removes the key, so the
            // getter then returns null.
            sharedPreferences.edit()
                .putString(KEY_ACCESS_TOKEN, value)
                .apply()
        }

    override var refreshToken: String?
        get() = sharedPreferences.getString(KEY_REFRESH_TOKEN, null)
        set(value) {
            sharedPreferences.edit()
                .putString(KEY_REFRESH_TOKEN, value)
                .apply()
        }

    override var authTokenCookie: String?
        get() = sharedPreferences.getString(KEY_AUTH_TOKEN_COOKIE, null)
        set(value) {
            sharedPreferences.edit()
                .putString(KEY_AUTH_TOKEN_COOKIE, value)
                .apply()
        }

    override var refreshTokenCookie: String?
        get() = sharedPreferences.getString(KEY_REFRESH_TOKEN_COOKIE, null)
        set(value) {
            sharedPreferences.edit()
                .putString(KEY_REFRESH_TOKEN_COOKIE, value)
                .apply()
        }

    override var anonymousIdCookie: String?
        get() = sharedPreferences.getString(KEY_ANONYMOUS_ID_COOKIE, null)
        set(value) {
            sharedPreferences.edit()
                .putString(KEY_ANONYMOUS_ID_COOKIE, value)
                .apply()
        }

    override var clientIdCookie: String?
        get() = sharedPreferences.getString(KEY_CLIENT_ID_COOKIE, null)
        set(value) {
            sharedPreferences.edit()
                .putString(KEY_CLIENT_ID_COOKIE, value)
                .apply()
        }

    override var expirationDateCookie: String?
        get() = sharedPreferences.getString(KEY_EXPIRATION_DATE_COOKIE, null)
        set(value) {
            sharedPreferences.edit()
                .putString(KEY_EXPIRATION_DATE_COOKIE, value)
                .apply()
        }

    /**
     * These keys are the stored entry names; renaming one leaves values saved under the old name
     * unreadable.
     */
    companion object {
        private const val KEY_ACCESS_TOKEN: String = "accessToken"
        private const val KEY_REFRESH_TOKEN: String = "refreshToken"
        private const val KEY_AUTH_TOKEN_COOKIE: String = "authTokenCookie"
        private const val KEY_REFRESH_TOKEN_COOKIE: String = "refreshTokenCookie"
        private const val KEY_ANONYMOUS_ID_COOKIE: String = "anonymousIdCookie"
        private const val KEY_CLIENT_ID_COOKIE: String = "clientIdCookie"
        private const val KEY_EXPIRATION_DATE_COOKIE: String = "expirationDateCookie"
    }
}
