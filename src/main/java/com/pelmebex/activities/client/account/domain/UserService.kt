package com.pelmebex.activities.client.account.domain

import com.pelmebex.activities.data.remote.responses.BaseXMLResponse
import com.pelmebex.activities.data.remote.responses.RespToken

interface UserService {
    /**
     * Only getToken suspends; recoverPassword returns its response directly.
     */
    suspend fun getToken(): RespToken

    fun recoverPassword(email: String): BaseXMLResponse
}
