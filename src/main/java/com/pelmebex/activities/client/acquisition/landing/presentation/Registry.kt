/*
 * A serializable singleton with no fields, so its serialized form carries only its type.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation

import kotlinx.serialization.Serializable

@Serializable
data object Registry
