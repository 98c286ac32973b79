/*
 * Serializable key that names the shopping bag's nested navigation graph.
 */
package com.pelmebex.activities.shoppingbag.presentation

import kotlinx.serialization.Serializable

@Serializable
data object ShoppingBagGraphRoute
