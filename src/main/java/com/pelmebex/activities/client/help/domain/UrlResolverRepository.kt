/*
 * Resolves any UrlField, whether constant or keyed by name, into its final URL string while
 * suspended.
 */
package com.pelmebex.activities.client.help.domain

interface UrlResolverRepository {
    suspend fun getUrlValue(urlField: UrlField): String
}
