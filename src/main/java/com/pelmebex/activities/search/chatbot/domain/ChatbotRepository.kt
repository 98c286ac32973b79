/*
 * Chatbot session contract: initialise with an optional external id, send text, and observe the
 * whole conversation as a list.
 */
package com.pelmebex.activities.search.chatbot.domain

import kotlinx.coroutines.flow.Flow

interface ChatbotRepository {

    val conversation: Flow<List<ChatMessage>>
    suspend fun init(externalId: String? = null): Result<Unit>
    suspend fun send(message: String): Result<Unit>

}
