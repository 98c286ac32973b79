/*
 * Contract for reading the login session count, incrementing it, and checking whether it has been
 * incremented.
 */
package com.pelmebex.activities.client.account.login.domain

interface LoginSessionRepo {
  fun getSessionCount(): Int
  fun updateSessionCount()
  fun isSessionUpdated(): Boolean
}
