/*
 * Turns a UrlField into its string value: constants return their stored url directly, while both
 * remote-variable kinds pass their variableName to RemoteConfigManager.getUrlVariantValue and
 * return its result.
 */
package com.pelmebex.activities.client.help.data.local

import com.pelmebex.activities.client.help.domain.UrlConstant
import com.pelmebex.activities.client.help.domain.UrlField
import com.pelmebex.activities.client.help.domain.UrlRemoteVariable
import com.pelmebex.activities.client.help.domain.UrlRemoteVariableByEnvironment
import com.pelmebex.activities.client.help.domain.UrlResolverRepo
import com.pelmebex.core.util.RemoteConfigManager
import javax.inject.Inject

class UrlResolverRepoImpl @Inject constructor(
    private val remoteConfigManager: RemoteConfigManager
) : UrlResolverRepo {

    override suspend fun getUrlValue(urlField: UrlField): String {
        // The when has no else, so it compiles only while these branches cover every UrlField
        // subtype, and a new subtype needs a branch here.
        return when (urlField) {
            is UrlConstant -> urlField.url
            is UrlRemoteVariable -> remoteConfigManager.getUrlVariantValue(urlField.variableName)
            is UrlRemoteVariableByEnvironment -> remoteConfigManager.getUrlVariantValue(urlField.variableName)
        }
    }
}
