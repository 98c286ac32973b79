/*
 * Pairs the subscription line list with the fields configuration in one response object.
 */
package com.pelmebex.activities.client.config.data.remote.model

data class RegistryConfigResponse(
    val productLinesSubscriptions: List<SubscriptionLine>,
    val fieldsConfiguration: FieldsConfiguration
)
