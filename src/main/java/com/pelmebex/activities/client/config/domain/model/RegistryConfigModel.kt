/*
 * Holds the subscription checkbox state, the subscription text lines and the field settings model
 * together.
 */
package com.pelmebex.activities.client.config.domain.model

import com.pelmebex.settings.domain.LineModel

data class RegistryConfigModel(
    val subscriptionChecked: Boolean,
    val subscriptionLines: List<LineModel>,
    val fields: FieldsModel
)
