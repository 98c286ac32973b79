/*
 * Holds one communication option as a name and its label key.
 */
package com.pelmebex.activities.client.subscriptions.data.model

data class CommunicationItemResp(
    val name: String,
    val labelKey: String
)
