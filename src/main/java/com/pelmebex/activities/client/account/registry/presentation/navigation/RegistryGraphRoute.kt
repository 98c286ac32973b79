/*
 * Declares a serializable singleton with no fields, so its serialized form never varies.
 */
package com.pelmebex.activities.client.account.registry.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object RegistryGraphRoute
