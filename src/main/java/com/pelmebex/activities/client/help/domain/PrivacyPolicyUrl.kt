/*
 * A Parcelable singleton UrlRemoteVariable carrying SPECIFIC_PRIVACY_POLICY_URL's keyName as its
 * variableName, for UrlResolverRepository.getUrlValue.
 */
package com.pelmebex.activities.client.help.domain

import com.pelmebex.activities.domain.managers.RemoteConfigParameter
import kotlinx.parcelize.Parcelize

@Parcelize
internal data object PrivacyPolicyUrl : UrlRemoteVariable(
    variableName = RemoteConfigParameter.SPECIFIC_PRIVACY_POLICY_URL.keyName
)
