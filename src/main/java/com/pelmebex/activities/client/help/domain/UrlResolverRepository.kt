package com.pelmebex.activities.client.help.domain

internal interface UrlResolverRepository {
    /**
     * Accepts every UrlField subtype, constants included.
     */
    suspend fun getUrlValue(urlField: UrlField): String
}
