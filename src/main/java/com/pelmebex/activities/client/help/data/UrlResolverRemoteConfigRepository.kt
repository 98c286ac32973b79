/*
 * Turns a UrlField into a URL string. A constant returns its stored url, while both
 * remote-variable kinds read the value from remoteConfigManager by variable name.
 */
package com.pelmebex.activities.client.help.data

import com.pelmebex.activities.client.help.domain.UrlField
import com.pelmebex.activities.client.help.domain.UrlConstant
import com.pelmebex.activities.client.help.domain.UrlRemoteVariable
import com.pelmebex.activities.client.help.domain.UrlRemoteVariableByEnvironment
import com.pelmebex.activities.client.help.domain.UrlResolverRepository
import com.pelmebex.core.util.RemoteConfigManager
import javax.inject.Inject

class UrlResolverRemoteConfigRepository @Inject constructor(
    private val remoteConfigManager: RemoteConfigManager
) : UrlResolverRepository {

    /**
     * The when has no else yet still returns a value, so a new UrlField subtype needs its own
     * branch here; the by-environment variant is looked up exactly like a plain remote variable.
     */
    override suspend fun getUrlValue(urlField: UrlField): String = when (urlField) {
        is UrlConstant -> urlField.url
        is UrlRemoteVariable -> remoteConfigManager.getUrlVariantValue(urlField.variableName)
        is UrlRemoteVariableByEnvironment -> remoteConfigManager.getUrlVariantValue(urlField.variableName)
    }
}
