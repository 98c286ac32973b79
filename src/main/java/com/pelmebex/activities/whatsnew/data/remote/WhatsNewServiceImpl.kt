/*
 * Implements WhatsNewService by running the Retrofit call for the news list and mapping each
 * response entry to a NewsDomain.
 */
package com.pelmebex.activities.whatsnew.data.remote

import com.pelmebex.activities.core.networking.await
import com.pelmebex.activities.whatsnew.data.mapper.toNews
import com.pelmebex.activities.whatsnew.domain.WhatsNewService
import com.pelmebex.activities.whatsnew.domain.model.NewsDomain
import javax.inject.Inject

class WhatsNewServiceImpl @Inject constructor(
    private val whatsNewAPI: WhatsNewAPI
) : WhatsNewService {

    override suspend fun getNews(): List<NewsDomain> {
        val news = whatsNewAPI.getNews()
        // map keeps the server's order and yields an empty list for an empty response.
        return news.await().map {
            it.toNews()
        }
    }

}
