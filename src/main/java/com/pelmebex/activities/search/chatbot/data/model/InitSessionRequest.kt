/*
 * Builds the initSession request body, nesting the session id and custom parameters under
 * queryParams.
 */
package com.pelmebex.activities.search.chatbot.data.model

data class InitSessionRequest(
    val queryParams: QueryParams
) {
    /**
     * Flat constructor that wraps its arguments into QueryParams and CustomParams, so callers skip
     * the nesting; externalId defaults to null.
     */
    constructor(
        sessionId: String,
        languageCode: String,
        countryCode: String,
        externalId: String? = null,
        source: String = "chat",
        isOutlet: Boolean = false
    ) : this(
        QueryParams(
            sessionId = sessionId,
            customParams = CustomParams(
                externalId = externalId,
                languageCode = languageCode,
                countryCode = countryCode,
                source = source,
                isOutlet = isOutlet
            )
        )
    )
}
