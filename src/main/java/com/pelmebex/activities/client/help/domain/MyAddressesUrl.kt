/*
 * A Parcelable singleton for MY_ADDRESSES_URL's keyName, typed UrlRemoteVariableByEnvironment so
 * resolvers can tell it apart from plain remote variables.
 */
package com.pelmebex.activities.client.help.domain

import com.pelmebex.activities.domain.managers.RemoteConfigParameter
import kotlinx.parcelize.Parcelize

@Parcelize
internal data object MyAddressesUrl : UrlRemoteVariableByEnvironment(
    variableName = RemoteConfigParameter.MY_ADDRESSES_URL.keyName
)
