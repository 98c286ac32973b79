package com.pelmebex.core.session.domain

/**
 * Repository managing key-value variables describing current user's session data.
 */
interface SessionRepository {

    /**
     * Saves a session variable for the current user.
     *
     * @param key Key or id to identify the variable value.
     * @param value Value of the session data to be stored.
     * @param T Type of the value to be stored.
     */
    fun <T : Any> setSessionVariable(key: String, value: T)

    /**
     * Fetches session variable value.
     *
     * @param key Key or id used to identify the session value to be retrieved.
     * @param T Expected type for the session value consumed.
     * @return Associated value of type [T], or null if missing.
     */
    fun <T> getSessionVariable(key: String): T?

    /**
     * Fetches session variable value.
     *
     * @param key Key or id used to identify the session value to be retrieved.
     * @param default Default value to be used when given key does not exist.
     * @param T Expected type for the session value consumed.
     * @return Associated value of type [T], or given `default`.
     */
    fun <T : Any> getSessionVariable(key: String, `default`: T): T
}
