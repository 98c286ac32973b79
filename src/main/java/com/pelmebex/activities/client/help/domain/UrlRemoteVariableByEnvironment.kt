/*
 * A separate sealed branch mirroring UrlRemoteVariable, so resolvers can distinguish it by type.
 */
package com.pelmebex.activities.client.help.domain

sealed class UrlRemoteVariableByEnvironment(val variableName: String) : UrlField()
