/*
 * Stateless serializable marker object for the subscription graph, with no fields to encode.
 */
package com.pelmebex.activities.client.subscriptions.presentation

import kotlinx.serialization.Serializable

@Serializable
data object SubscriptionGraph
