/*
 * Counts sessions, reports whether a modal may open, and disables counting.
 */
package com.pelmebex.activities.client.account.login.domain

interface LoginSessionCountRepo {
    fun updateSessionCount()
    fun canOpenModal(): Boolean
    fun disableSessionCount()
}
