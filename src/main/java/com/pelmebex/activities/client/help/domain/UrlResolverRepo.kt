/*
 * Contract for turning a UrlField into its string value, suspending while it resolves.
 */
package com.pelmebex.activities.client.help.domain

interface UrlResolverRepo {
    suspend fun getUrlValue(urlField: UrlField): String
}
