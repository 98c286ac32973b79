/*
 * A Parcelable singleton whose variableName is the keyName of
 * RemoteConfigParameter.CHATBOT_WEB_IRIS_URL, used as a key for URL resolution.
 */
package com.pelmebex.activities.client.help.domain

import com.pelmebex.activities.domain.managers.RemoteConfigParameter
import kotlinx.parcelize.Parcelize

@Parcelize
internal data object ChatbotWebIrisUrl : UrlRemoteVariable(
    variableName = RemoteConfigParameter.CHATBOT_WEB_IRIS_URL.keyName
)
