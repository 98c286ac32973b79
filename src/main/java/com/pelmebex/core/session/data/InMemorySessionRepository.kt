package com.pelmebex.core.session.data

import com.pelmebex.core.session.domain.SessionRepository
import javax.inject.Inject

/**
 * Implementation of [SessionRepository] which stores all key-value variables describing
 * current session while the user's kept in-app, but will be cleaned out when the user closes
 * the application.
 */
class InMemorySessionRepository @Inject constructor() : SessionRepository {

    private val sessionVariables: MutableMap<String, Any> = mutableMapOf()

    override fun <T : Any> setSessionVariable(key: String, value: T) {
        // Setting an existing key replaces its previous value.
        sessionVariables[key] = value
    }

    /**
     * T is erased, so this cast checks nothing; a value of another type fails only where the
     * caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getSessionVariable(key: String): T? = sessionVariables[key] as? T

    /**
     * The default is used only when the key is absent.
     */
    override fun <T : Any> getSessionVariable(key: String, `default`: T): T =
        getSessionVariable<T>(key) ?: `default`
}
