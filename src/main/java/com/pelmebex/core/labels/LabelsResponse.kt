/*
 * Serializable holder for the translations map that LabelsApi.getLabels returns.
 */
package com.pelmebex.core.labels

import kotlinx.serialization.Serializable

@Serializable
data class LabelsResponse(
    val translations: HashMap<String, String>
)
