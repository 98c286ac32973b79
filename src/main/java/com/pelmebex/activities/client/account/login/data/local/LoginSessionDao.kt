/*
 * Contract for a stored login session counter that can be read, set or incremented.
 */
package com.pelmebex.activities.client.account.login.data.local

interface LoginSessionDao {
    fun updateSessionCount()
    var sessionCount: Int
}
