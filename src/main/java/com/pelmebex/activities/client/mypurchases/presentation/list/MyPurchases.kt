/*
 * Declares a stateless singleton that kotlinx.serialization can encode.
 */
package com.pelmebex.activities.client.mypurchases.presentation.list

import kotlinx.serialization.Serializable

@Serializable
internal object MyPurchases
