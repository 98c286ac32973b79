/*
 * The UrlField branch keyed by variableName; its subclasses pass a RemoteConfigParameter keyName.
 */
package com.pelmebex.activities.client.help.domain

sealed class UrlRemoteVariable(val variableName: String) : UrlField()
