/*
 * Contract reporting login state and accepting an updated anonymous id.
 */
package com.pelmebex.oauth.domain.usecase

interface UserInfo {
    fun isLogged(): Boolean
    suspend fun updateAnonymousId(anonymousId: String?)
}
