package com.pelmebex.core.session.data

import com.pelmebex.core.session.domain.SessionRepository
import javax.inject.Inject

class SessionRepositoryImpl @Inject constructor() : SessionRepository {
    /**
     * Keys are shared across all types, so a second set under the same key replaces the first
     * value.
     */
    private val sessionVariables = mutableMapOf<String, Any>()

    /**
     * Sets a variable to the session cache.
     * @param key You can have more than one variable of the same type, so we distinguish between them using a key.
     * @param value Value's object.
     */
    override fun <T : Any> setSessionVariable(key: String, value: T) {
        sessionVariables[key] = value
    }

    /**
     * Gets a variable from the session cache, or null when the key is not set. The cast is
     * unchecked, as in the overload with a default.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getSessionVariable(key: String): T? = sessionVariables[key] as T?

    /**
     * Gets a variable from the session cache.
     * @param key You can have more than one variable of the same type, so we distinguish between them using a key.
     * @param default If the key is not provided or the requested variable is not set, this value is returned.
     */
    override fun <T : Any> getSessionVariable(key: String, default: T): T {
        // Only a missing key falls back to default. The cast is unchecked, so the caller's T must
        // match what was stored under the key.
        return sessionVariables[key]?.run {
            this as T
        } ?: default
    }
}
