/*
 * Serializable key for the shopping bag screen's navigation destination.
 */
package com.pelmebex.activities.shoppingbag.presentation

import kotlinx.serialization.Serializable

@Serializable
data object ShoppingBagRoute
