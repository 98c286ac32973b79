package com.pelmebex.activities.client.mypurchases.domain

import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodsData
import okhttp3.ResponseBody

/**
 * Lets fetch data about returning purchases
 */
interface ReturnsRepository {
    /**
     * Returns the methods allowed to return purchases
     */
    suspend fun getReturnMethods(): ReturnMethodsData

    /**
     * Download failures come back inside the Result, so callers must check it.
     */
    suspend fun getPurchaseFile(url: String): Result<ResponseBody>
}
