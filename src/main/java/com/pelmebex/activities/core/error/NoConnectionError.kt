/*
 * Singleton error for a missing connection, compared by identity.
 */
package com.pelmebex.activities.core.error

object NoConnectionError : MangoError()
