package com.pelmebex.activities.client.account.data.remote

import com.pelmebex.activities.client.account.domain.UserService
import com.pelmebex.activities.data.remote.Maps
import com.pelmebex.activities.data.remote.responses.BaseXMLResponse
import com.pelmebex.activities.data.remote.responses.RespToken
import com.pelmebex.core.network.await
import com.pelmebex.core.network.process
import javax.inject.Inject

class UserServiceImpl @Inject constructor(
    private val oldUserAPI: OldUserAPI
) : UserService {

    companion object {
        const val TOKEN_REQUEST_ACTION = "token"
        /**
         * These values are sent as they stand, so renaming one changes the request the server
         * receives.
         */
        const val REMEMBER_PASSWORD_ACTION = "recordarPass"
        const val USER_PARAM = "user"
    }

    /**
     * Suspends on await instead of blocking the caller.
     */
    override suspend fun getToken(): RespToken {
        val params = Maps.builder().action(TOKEN_REQUEST_ACTION).params()
        return oldUserAPI.getToken(params).await()
    }

    /**
     * Not suspending, so the request completes on the caller's thread; keep it off the main
     * thread.
     */
    override fun recoverPassword(email: String): BaseXMLResponse {
        val params = Maps.builder()
            .action(REMEMBER_PASSWORD_ACTION)
            .extraParams(USER_PARAM, email)
            .params()
        return oldUserAPI.recoverPassword(params).process()
    }
}
