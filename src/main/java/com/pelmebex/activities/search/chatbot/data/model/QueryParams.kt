/*
 * Pairs the session id with its custom parameters inside the request body.
 */
package com.pelmebex.activities.search.chatbot.data.model

data class QueryParams(
    val sessionId: String,
    val customParams: CustomParams
)
